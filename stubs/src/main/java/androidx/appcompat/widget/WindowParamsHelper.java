package androidx.appcompat.widget;

import android.view.WindowManager;

/**
 * Stand-in name: R8's outline of an API-28 framework write, which the decompile calls only under
 * {@code SDK_INT >= 28}: the window's display-cutout mode (the one API-28 addition to
 * WindowManager.LayoutParams). Short edges, as a full-window dialog sets it.
 */
public final class WindowParamsHelper {
    private WindowParamsHelper() {}

    public static void clearDimming(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
