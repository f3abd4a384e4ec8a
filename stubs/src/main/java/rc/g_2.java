package rc;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.fentera.skandikafitness.R;
import com.skydoves.balloon.ArrowOrientationRules;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.BalloonHighlightAnimation;
import com.skydoves.balloon.overlay.BalloonOverlayShape;

/**
 * Stand-in name: Balloon's Balloon.Builder, as the app's walkthrough balloon factories use it
 * (held: the decompile writes the builder's private fields, which build() hands on to the
 * setters). The minifier folded the arguments of the no-argument calls away; the values they
 * hand on are chosen, the same as HealthDataBalloonFactory's: the walkthrough layout, a white
 * rounded card with its arrow on the anchor, a dimmed overlay, and only Skip or Next close it.
 */
public class g_2 {
    private final Balloon.Builder builder;

    /** arrowPositionRules */
    public ArrowPositionRules o;
    /** arrowPosition */
    public float n;
    /** isAttachedInDecor (set only by some factories) */
    public boolean k;
    /** backgroundColor */
    public int s;
    /** arrowColor */
    public int l;
    /** dismissWhenTouchOutside */
    public boolean N;
    /** isVisibleOverlay */
    public boolean G;
    /** dismissWhenClicked */
    public boolean M;
    /** balloonHighlightAnimation and its start delay */
    public BalloonHighlightAnimation V;
    public long X;
    /** overlayShape */
    public BalloonOverlayShape J;
    /** lifecycleOwner */
    public LifecycleOwner P;

    public g_2(Context context) {
        builder = new Balloon.Builder(context);
    }

    /** setLayout(the walkthrough balloon) */
    public void p() {
        builder.setLayout(R.layout.layout_walkthrough_balloon);
    }

    /** setWidthRatio */
    public void f() {
        builder.setWidthRatio(0.9f);
    }

    /** setHeight(wrap content) */
    public void g() {
        builder.setHeight(Integer.MIN_VALUE);
    }

    /** setIsVisibleArrow */
    public void b() {
        builder.setIsVisibleArrow(true);
    }

    /** setArrowSize */
    public void d() {
        builder.setArrowSize(10);
    }

    /** setMarginTop */
    public void h(int value) {
        builder.setMarginTop(value);
    }

    /** setMarginLeft */
    public void i(int value) {
        builder.setMarginLeft(value);
    }

    /** setMarginRight */
    public void j(int value) {
        builder.setMarginRight(value);
    }

    /** setMarginBottom */
    public void k(int value) {
        builder.setMarginBottom(value);
    }

    /**
     * setArrowColorMatchBalloon: false, as HealthDataBalloonFactory leaves it; the factories give
     * the arrow its colour (l). Matching would sample the card under the arrow, which Balloon
     * refuses with an exception while the anchor sits beyond the card.
     */
    public void n() {
        builder.setArrowColorMatchBalloon(false);
    }

    /** setArrowOrientationRules */
    public void o() {
        builder.setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR);
    }

    /** setBalloonAnimation */
    public void c() {
        builder.setBalloonAnimation(BalloonAnimation.FADE);
    }

    /** setDismissWhenOverlayClicked */
    public void e() {
        builder.setDismissWhenOverlayClicked(false);
    }

    /** setOverlayColor (dimmed) */
    public void l() {
        builder.setOverlayColor(0x99000000);
    }

    /** setCornerRadiusResource */
    public void m(int dimenRes) {
        builder.setCornerRadiusResource(dimenRes);
    }

    /** build(), with the values written to the fields */
    public Balloon a() {
        if (o != null) {
            builder.setArrowPositionRules(o);
        }
        builder.setArrowPosition(n);
        if (k) {
            builder.setIsAttachedInDecor(true);
        }
        builder.setBackgroundColor(s);
        builder.setArrowColor(l);
        builder.setDismissWhenTouchOutside(N);
        builder.setIsVisibleOverlay(G);
        builder.setDismissWhenClicked(M);
        if (V != null) {
            builder.setBalloonHighlightAnimation(V, X);
        }
        if (J != null) {
            builder.setOverlayShape(J);
        }
        if (P != null) {
            builder.setLifecycleOwner(P);
        }
        return builder.build();
    }
}
