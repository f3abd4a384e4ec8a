package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Stand-in name (the decompile's own spelling of k_2): Hilt's ViewComponentManager
 * .FragmentContextWrapper, made by FragmentComponentManager.createContextWrapper (see k_2).
 */
public final class FragmentContextWrapper extends k_2 {
    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
