package app.auth.verifyemail;

import androidx.core.content.ContextCompat;

import com.fentera.fitness.ui.auth.verifyemail.VerifyEmailActivity;
import com.fentera.skandikafitness.R;

/**
 * The verify-email screen's end action for the submit button's loading animation (the twin of the
 * sign-in screen's SignInOptionsAction 0 and 1): once the spinner is reverted, the button gets the
 * primary background back. Kind 0 runs a second after loading ends (enableResendCoroutine), kind 1
 * right after an error.
 */
public final class DeviceDisconnectEvent extends sd.i_2<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final VerifyEmailActivity activity;
    public final int kind;

    public DeviceDisconnectEvent(VerifyEmailActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke() {
        // Both kinds restore the same background.
        activity.getBinding().submitButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_primary_button));
        return kotlin.Unit.INSTANCE;
    }
}
