/*
 * A plain View whose background is set to a top or bottom shadow drawable chosen from a
 * ShadowSide.
 */
package ui.shadow;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.View;

import com.fentera.skandikafitness.R;


public final class ShadowView extends View {
    public ShadowView(Context context) {
        super(context, null, 0);
    }

    private final void setShadow(int i) {
        Context context = getContext();
        setBackground(ContextCompat.getDrawable(context, i));
    }

    public final void setShadowSide(ShadowSide shadowSide) {
        int i;
        // Ordinal 0 maps to shadow_top and 1 to shadow_bottom; any other ordinal returns early and
        // leaves the current background unchanged.
        int ordinal = shadowSide.ordinal();
        if (ordinal == 0) {
            i = R.drawable.shadow_top;
        } else if (ordinal != 1) {
            return;
        } else {
            i = R.drawable.shadow_bottom;
        }
        setShadow(i);
    }
}
