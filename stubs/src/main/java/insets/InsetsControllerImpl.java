package insets;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Stand-in name: the Impl of AndroidX WindowInsetsControllerCompat (package-private in the
 * library), the base of the decompile's API-30 and legacy controllers. hide hands on to hide;
 * showBarsBySwipe is setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE), the constant
 * folded in by the minifier.
 */
public abstract class InsetsControllerImpl {
    private final WindowInsetsControllerCompat controller;

    protected InsetsControllerImpl(Window window) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    public void hide(int types) {
        controller.hide(types);
    }

    public void showBarsBySwipe() {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
