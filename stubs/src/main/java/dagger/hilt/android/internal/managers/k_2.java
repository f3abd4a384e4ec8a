package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Stand-in name: Hilt's ViewComponentManager.FragmentContextWrapper (final, with package-private
 * constructors). This wraps the real one, made by FragmentComponentManager.createContextWrapper,
 * so system services such as the layout inflater come from it.
 */
public class k_2 extends ContextWrapper {
    public k_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public k_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
