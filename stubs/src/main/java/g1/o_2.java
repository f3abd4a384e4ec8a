package g1;

import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;

/** Stand-in name: AndroidX MarginLayoutParamsCompat.getMarginStart (what View.marginStart reads). */
public final class o_2 {
    private o_2() {}

    public static int b(ViewGroup.MarginLayoutParams params) {
        return MarginLayoutParamsCompat.getMarginStart(params);
    }
}
