/*
 * Sets the verify screen's submit button background to the bg_primary_button drawable whenever it
 * is invoked as a no-argument callback that returns Unit.
 */
package app.auth.verifyemail;

import androidx.core.content.ContextCompat;
import android.graphics.drawable.Drawable;

import app.databinding.OtpScreenBinding;

import com.fentera.fitness.ui.auth.verifyemail.VerifyEmailActivity;
import com.fentera.skandikafitness.R;

import kotlin.Unit;

import rd.Function0;

import sd.Lambda;

/**
 * Both mode and activity are fixed at construction; each method switches on mode, but mode 0 and
 * every other value run the same body, so the result does not depend on mode.
 */
public final class VerifyButtonStyler extends Lambda implements Function0 {

    public final int mode;
    public final VerifyEmailActivity activity;



    public VerifyButtonStyler(VerifyEmailActivity verifyEmailActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = verifyEmailActivity;
    }

    /**
     * Fetches the drawable afresh on each call, with the activity as the context, and assigns it
     * to binding.submitButton, replacing whatever background it had.
     */
    public final void applyButtonBackground() {
        int i = this.mode;
        VerifyEmailActivity activity = this.activity;
        switch (i) {
            case 0:
                OtpScreenBinding binding = activity.getBinding();
                Drawable background = ContextCompat.getDrawable(activity, R.drawable.bg_primary_button);
                binding.submitButton.setBackground(background);
                return;
            default:
                OtpScreenBinding binding2 = activity.getBinding();
                Drawable background2 = ContextCompat.getDrawable(activity, R.drawable.bg_primary_button);
                binding2.submitButton.setBackground(background2);
                return;
        }
    }


    /**
     * Applies the background first, then returns Unit.INSTANCE, which is the value any caller of
     * this Function0 receives.
     */
    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                applyButtonBackground();
                return unit;
            default:
                applyButtonBackground();
                return unit;
        }
    }
}
