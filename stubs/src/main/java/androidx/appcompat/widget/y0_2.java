package androidx.appcompat.widget;

import android.view.WindowManager;

/**
 * Stand-in name: R8's outline of an API-28 framework write, called only under
 * {@code SDK_INT >= 28}: the window's display-cutout mode (the one API-28 addition to
 * WindowManager.LayoutParams), set to short edges.
 */
public final class y0_2 {
    private y0_2() {}

    public static void r(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
