package animation;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Stand-in name: one of AndroidX WindowInsetsControllerCompat's version implementations, built
 * for a window. Both versions hand on to WindowInsetsControllerCompat, which picks the version
 * itself: hide(types) and showBarsBySwipe (system bars shown transiently by a swipe).
 */
public final class InsetsControllerApi30 {
    private final WindowInsetsControllerCompat controller;

    public InsetsControllerApi30(Window window) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    public void hide(int types) {
        controller.hide(types);
    }

    public void showBarsBySwipe() {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
