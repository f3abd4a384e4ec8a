package hilt;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.k_2;

/**
 * Stand-in name: Hilt's ViewComponentManager, for its nested FragmentContextWrapper, which the
 * decompile constructs directly (the real one is final with package-private constructors): built,
 * like k_2, through FragmentComponentManager.createContextWrapper.
 */
public final class ViewComponentManager {
    private ViewComponentManager() {
    }

    public static final class FragmentContextWrapper extends k_2 {
        public FragmentContextWrapper(Context base, Fragment fragment) {
            super(base, fragment);
        }

        public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
            super(inflater, fragment);
        }
    }
}
