/*
 * Routes clicks on the Sign-In screen by variant. 0 opens sign-up with the add-profile flag, 1
 * closes the screen, and 2 logs an event and starts email sign-in. 3 passes the clicked view and
 * the password field to fd.a_2.l0, and any other value logs an event and opens forgot-password.
 * Every branch works on the single activity given to the constructor.
 */
package app.auth.signin;

import android.content.Intent;
import android.view.View;

import com.fentera.fitness.ui.auth.forgotpassword.ForgotPasswordActivity;
import com.fentera.fitness.ui.auth.login.SignInActivity;
import com.fentera.fitness.ui.auth.signup.SignUpActivity;
import com.fentera.fitness.utils.NoSpaceEdittext;
import app.databinding.ActivitySignInBinding;

/**
 * Click listener of the Sign-In screen. The variant selects the handler.
 */
public final class SignInClickListener implements View.OnClickListener {
    public final SignInActivity activity;
    public final int variant;

    /**
     * @param activity The activity receiving the click event.
     * @param variant  `0` sign-up · `1` finish · `2` email sign-in · `3` password
     *                 field action · any other value: forgot password.
     */
    public SignInClickListener(SignInActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.variant) {
            case 0: {
                gd.v_2.l("this$0", activity);
                activity.getAnalytics().logEvent("SIGNUP_SCREEN");
                // The flag is false when the intent lacks it, and it is copied unchanged into the
                // sign-up intent so both screens see the same value.
                boolean isFromAddProfile = activity.getIntent().getBooleanExtra("IS_FROM_ADD_PROFILE", false);
                Intent intent = new Intent(activity, SignUpActivity.class);
                intent.putExtra("IS_FROM_ADD_PROFILE", isFromAddProfile);
                // The last two arguments are 0 here, while the language change in
                // SignInStateObserver passes fade animation resources in the same places.
                com.bumptech.glide.d_2.J(activity, intent, 0, 0);
                return;
            }
            case 1: {
                gd.v_2.l("this$0", activity);
                activity.finish();
                return;
            }
            case 2: {
                gd.v_2.l("this$0", activity);
                activity.getAnalytics().logEvent("TAP_EMAIL_PASSWORD_LOGIN");
                activity.signInWithEmail();
                return;
            }
            case 3: {
                gd.v_2.l("this$0", activity);
                gd.v_2.i(view);
                ActivitySignInBinding binding = activity.binding;
                if (binding != null) {
                    NoSpaceEdittext nsetPassword = binding.edPasswordSignIn;
                    gd.v_2.k("edPasswordSignIn", nsetPassword);
                    fd.a_2.l0(view, nsetPassword);
                    return;
                }
                // Reached only when the binding is still null, and throw null ends the click so
                // the password field is never read without a binding.
                gd.v_2.S("binding"); throw null;
            }
            default: {
                gd.v_2.l("this$0", activity);
                activity.getAnalytics().logEvent("FORGOT_PASSWORD_SCREEN");
                com.bumptech.glide.d_2.J(activity, new Intent(activity, ForgotPasswordActivity.class), 0, 0);
                return;
            }
        }
    }
}
