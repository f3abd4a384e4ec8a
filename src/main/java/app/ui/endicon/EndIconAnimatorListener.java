/*
 * Animator listener whose kind picks its role for the clear-text icon. Kind 0 makes the icon
 * visible as the show animation starts, so it is on screen while fading in. Kind 1 hides the icon
 * once the hide fade ends. All other callbacks fall through to the adapter's empty defaults.
 */
package app.ui.endicon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndIconAnimatorListener extends AnimatorListenerAdapter {

    public final int kind;
    public final ClearTextEndIconDelegate delegate;

    public EndIconAnimatorListener(ClearTextEndIconDelegate delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // When a running hide animator is cancelled, Android also calls onAnimationEnd, so kind 1
        // hides the icon in that case too.
        switch (kind) {
            case 1:
                delegate.endLayout.setEndIconVisible(false);
                break;
            default:
                super.onAnimationEnd(animation);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (kind == 0) {
            delegate.endLayout.setEndIconVisible(true);
        } else {
            super.onAnimationStart(animation);
        }
    }

}
