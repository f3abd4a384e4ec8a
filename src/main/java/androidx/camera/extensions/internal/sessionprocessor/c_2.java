package androidx.camera.extensions.internal.sessionprocessor;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The app's class the minifier merged under this name: Hilt's view-model factory hooks of the
 * Hilt activity and fragment bases (g, i), and the app's image helpers (k, h, still to come with
 * the screens that use them).
 */
public final class c_2 {
    private c_2() {}

    /** The Hilt activity base's default view-model factory: Hilt's for its view models. */
    public static ViewModelProvider.Factory g(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    /** The Hilt fragment bases' default view-model factory: Hilt's for its view models. */
    public static ViewModelProvider.Factory i(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /** The placeholder Glide shows while a list image loads: a spinning progress circle. */
    public static android.graphics.drawable.Drawable h(android.content.Context context) {
        androidx.swiperefreshlayout.widget.CircularProgressDrawable drawable =
                new androidx.swiperefreshlayout.widget.CircularProgressDrawable(context);
        drawable.setStrokeWidth(5f);
        drawable.setCenterRadius(30f);
        drawable.start();
        return drawable;
    }
}
