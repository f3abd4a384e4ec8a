/*
 * Click handler for the forgot password screen, with the behaviour chosen by the action code.
 * Action 0 sends the OTP request through sendOtp and then passes the clicked view to v_2.i and
 * com.bumptech.glide.d_2.G. Any other value closes the activity with finish.
 */
package forgotpassword;

import android.view.View;

import com.fentera.fitness.ui.auth.forgotpassword.ForgotPasswordActivity;

import gd.v_2;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final int action;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListener(ForgotPasswordActivity forgotPasswordActivity, int action) {
        this.action = action;
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        switch (action) {
            case 0:
                int sendDefault = ForgotPasswordActivity.DEFAULT_VALUE;
                v_2.l("this$0", forgotPasswordActivity);
                forgotPasswordActivity.sendOtp();
                // The view is passed on only after sendOtp has been called.
                v_2.i(view);
                com.bumptech.glide.d_2.G(view);
                break;
            default:
                int backDefault = ForgotPasswordActivity.DEFAULT_VALUE;
                v_2.l("this$0", forgotPasswordActivity);
                forgotPasswordActivity.finish();
                break;
        }
    }
}
