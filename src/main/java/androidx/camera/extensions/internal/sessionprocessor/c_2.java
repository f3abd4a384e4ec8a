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
 * Hilt activity and fragment bases (g, i), and the app's image helpers (k: load a profile picture;
 * h: the list-image loading placeholder).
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
    public static android.graphics.drawable.Drawable h(Context context) {
        androidx.swiperefreshlayout.widget.CircularProgressDrawable drawable =
                new androidx.swiperefreshlayout.widget.CircularProgressDrawable(context);
        drawable.setStrokeWidth(5f);
        drawable.setCenterRadius(30f);
        drawable.start();
        return drawable;
    }

    /**
     * Loads a profile picture (its URL; null or a failed load shows the profile placeholder) into
     * the image, as a Kotlin function with defaults called through its default-argument bridge:
     * mask 8 leaves the flag at false, mask 16 the failure action at none. onFailed runs when the
     * picture cannot be loaded. The flag's use is not known from the callers and is not applied.
     */
    public static void k(ShapeableImageView view, Context context, String url, boolean flag, rd.a_2 onFailed, int mask) {
        if ((mask & 16) != 0) {
            onFailed = null;
        }
        final rd.a_2 failureAction = onFailed;
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.ic_profile_normal_aavatar)
                .error(R.drawable.ic_profile_normal_aavatar)
                .listener(new b4.e_2() {
                    @Override
                    public void a(Object resource, Object model, com.bumptech.glide.request.target.Target target,
                            com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                    }

                    @Override
                    public boolean b() {
                        if (failureAction != null) {
                            failureAction.b();
                        }
                        // Glide then shows the error drawable (the placeholder).
                        return false;
                    }
                })
                .into(view);
    }
}
