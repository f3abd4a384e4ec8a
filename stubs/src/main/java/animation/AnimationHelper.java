package animation;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

/** Stand-in name: AndroidX OneShotPreDrawListener.add (what {@code View.doOnPreDraw} calls). */
public final class AnimationHelper {
    private AnimationHelper() {}

    public static OneShotPreDrawListener runWhenLaidOut(View view, Runnable action) {
        return OneShotPreDrawListener.add(view, action);
    }
}
