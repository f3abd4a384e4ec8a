package animation;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

/** Stand-in name: AndroidX OneShotPreDrawListener.add (what {@code View.doOnPreDraw} calls). */
public final class y_2 {
    private y_2() {}

    public static OneShotPreDrawListener a(View view, Runnable action) {
        return OneShotPreDrawListener.add(view, action);
    }
}
