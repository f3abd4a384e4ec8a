package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stand-in name: Hilt's component managers that the minifier merged under this name: built from
 * a fragment it is FragmentComponentManager, from a component supplier ApplicationComponentManager.
 * c is generatedComponent, b is FragmentComponentManager.findActivity.
 */
public final class g_2 {
    private final GeneratedComponentManager<?> manager;

    public g_2(Fragment fragment) {
        this.manager = new FragmentComponentManager(fragment);
    }

    public g_2(ComponentSupplier componentSupplier) {
        this.manager = new ApplicationComponentManager(componentSupplier);
    }

    /** generatedComponent */
    public Object c() {
        return manager.generatedComponent();
    }

    /** FragmentComponentManager.findActivity */
    public static Context b(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
