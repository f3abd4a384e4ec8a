/*
 * Closes a CountDownDialog when an animation it listens to ends: onAnimationEnd notifies the
 * dialog's itemListener, if one is set, and then dismisses the dialog. The cancel, repeat and
 * start callbacks only check that their argument is non-null.
 */
package app.ui;

import android.animation.Animator;

import runtime.NullChecks;

public final class BottomSheetAnimatorListener implements Animator.AnimatorListener {

    public final CountDownDialog dialog;

    public BottomSheetAnimatorListener(CountDownDialog countDownDialog) {
        this.dialog = countDownDialog;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator p0) {
        NullChecks.checkParameter("p0", p0);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator p0) {
        NullChecks.checkParameter("p0", p0);
        CountDownDialog countDownDialog = this.dialog;
        // The listener is read when the animation ends, not when this object is built, so a later
        // change on the dialog still applies. With no listener set, the dialog is just dismissed.
        OnCompleteListener onCompleteListener = countDownDialog.itemListener;
        if (onCompleteListener != null) {
            onCompleteListener.onCompleted();
        }
        // Dismissal comes after the callback, so the listener runs while the dialog is still open.
        countDownDialog.dismiss();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator p0) {
        NullChecks.checkParameter("p0", p0);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator p0) {
        NullChecks.checkParameter("p0", p0);
    }
}
