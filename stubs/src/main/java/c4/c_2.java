package c4;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Stand-in name: Glide's CustomTarget, whose callbacks the decompile overrides under minified
 * names: i = onResourceReady, h = onLoadCleared, a = onLoadFailed. Glide's calls are handed on to
 * them.
 */
public abstract class c_2 extends CustomTarget {
    /** onResourceReady */
    public abstract void i(Object resource);

    /** onLoadCleared */
    public abstract void h(Drawable placeholder);

    /** onLoadFailed */
    public void a(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        i(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        h(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        a(errorDrawable);
    }
}
