package androidx.camera.extensions.internal.sessionprocessor;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Stand-in name: Hilt's DefaultViewModelFactories, as a decompiled Hilt fragment base calls it. */
public final class ViewModelStoreHelper {
    private ViewModelStoreHelper() {}

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
