/*
 * Resets the submit button of a SetPasswordActivity to the bg_primary_button drawable when invoked
 * as a zero-argument Kotlin function. SetPasswordStateObserver builds one with type 1 and passes
 * it to the button's c method after an error result.
 */
package app.coroutines.auth;

import androidx.core.content.ContextCompat;
import com.fentera.fitness.ui.auth.setpassword.SetPasswordActivity;
import com.fentera.skandikafitness.R;

import app.databinding.OtpScreenBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ButtonBackgroundAction extends Lambda implements Function0 {
    public final int type;
    public final SetPasswordActivity activity;

    public ButtonBackgroundAction(SetPasswordActivity setPasswordActivity, int i) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.type = i;
        this.activity = setPasswordActivity;
    }

    public final void resetBackground() {
        // Both branches are identical, so every type value, not just 0, applies bg_primary_button.
        switch (this.type) {
            case 0:
                OtpScreenBinding binding = this.activity.getBinding();
                SetPasswordActivity setPasswordActivity = this.activity;
                binding.submitButton.setBackground(ContextCompat.getDrawable(setPasswordActivity, R.drawable.bg_primary_button));
                break;
            default:
                OtpScreenBinding binding2 = this.activity.getBinding();
                SetPasswordActivity setPasswordActivity2 = this.activity;
                binding2.submitButton.setBackground(ContextCompat.getDrawable(setPasswordActivity2, R.drawable.bg_primary_button));
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kotlin callers expect Unit from a Function0, so Unit.INSTANCE is returned after the
        // reset for every type.
        switch (this.type) {
            case 0:
                resetBackground();
                return Unit.INSTANCE;
            default:
                resetBackground();
                return Unit.INSTANCE;
        }
    }
}
