package androidx.camera.extensions.internal.sessionprocessor;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.fentera.skandikafitness.R;
import com.google.android.material.imageview.ShapeableImageView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The app's class the minifier merged under this name: Hilt's view-model factory hooks of the
 * Hilt activity and fragment bases (g, i), and the app's image helpers (k; h still to come with
 * the screen that uses it).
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

    /**
     * The app's profile-picture loader: the picture at url into the image, the default avatar
     * while it loads or when there is none. A Kotlin function with default arguments, called in
     * its default-argument form: the flag and the fifth argument (always null) are ones whose use
     * no caller shows, and mask only says which of them were left to their defaults.
     */
    public static void k(ShapeableImageView image, Context context, String url, boolean flag, Object unused, int mask) {
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.ic_profile_normal_aavatar)
                .error(R.drawable.ic_profile_normal_aavatar)
                .into(image);
    }
}
