/*
 * Applies each animated float from a ValueAnimator to the delegate's end icon: kind 0 writes it to
 * both X and Y scale, and any other kind writes it to alpha. The Float casts rely on the animators
 * having been created with ValueAnimator.ofFloat in ClearTextEndIconDelegate.onDetach.
 */
package app.ui.endicon;

import android.animation.ValueAnimator;
import android.view.View;

public final class EndIconAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final ClearTextEndIconDelegate delegate;

    public EndIconAnimatorUpdateListener(ClearTextEndIconDelegate delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                delegate.getClass();
                float scale = (Float) valueAnimator.getAnimatedValue();
                View endIconView = delegate.endIconView;
                // Setting both axes keeps the icon's aspect ratio; on the first frame, 0.8 shrinks
                // it evenly to 80%.
                endIconView.setScaleX(scale);
                endIconView.setScaleY(scale);
                break;
            default:
                delegate.getClass();
                float alpha = (Float) valueAnimator.getAnimatedValue();
                delegate.endIconView.setAlpha(alpha);
        }
    }

}
