package animation;

import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Stand-in name: one of AndroidX WindowCompat's version implementations; hands on to
 * WindowCompat.setDecorFitsSystemWindows, which picks the version itself.
 */
public final class WindowApi30 {
    private WindowApi30() {}

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
