package animation;

import android.view.Window;

import insets.InsetsControllerImpl;

/**
 * Stand-in name: one of AndroidX WindowInsetsControllerCompat's version implementations, built
 * for a window, an InsetsControllerImpl as the library's are. Both versions hand on to
 * WindowInsetsControllerCompat, which picks the version itself: hide(types) and showBarsBySwipe
 * (system bars shown transiently by a swipe).
 */
public final class InsetsControllerApi30 extends InsetsControllerImpl {
    public InsetsControllerApi30(Window window) {
        super(window);
    }
}
