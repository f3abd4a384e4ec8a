/*
 * Callback that sets the forgot password send button's background to the bg_primary_button
 * drawable. b is the entry point: it calls applyButtonBackground and returns Unit. After an error
 * result, ForgotPasswordStateHandler passes an instance with action 1 to the button's c method.
 * This replaces the bg_active_primary_button background that setLoading applies while the request
 * runs.
 */
package forgotpassword;

import androidx.core.content.ContextCompat;
import a3.ForgotPasswordBinding;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.fitness.ui.auth.forgotpassword.ForgotPasswordActivity;
import com.fentera.skandikafitness.R;

import kotlin.Unit;

import gd.v_2;

import sd.i_2;

public final class ForgotPasswordButtonStyler extends i_2 implements rd.a_2 {
    public final int action;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordButtonStyler(ForgotPasswordActivity forgotPasswordActivity, int action) {
        super(0);
        this.action = action;
        this.activity = forgotPasswordActivity;
    }

    public final void applyButtonBackground() {
        int action = this.action;
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        // Both branches do the same work, so the action value does not change the result. Each
        // branch reads binding first and fails with an exception if the layout has not been bound.
        switch (action) {
            case 0:
                ForgotPasswordBinding binding = forgotPasswordActivity.binding;
                if (binding == null) {
                    v_2.S("binding");
                    throw null;
                }
                CircularProgressButton btnSendOtp = (CircularProgressButton) binding.btnSendOtp;
                btnSendOtp.setBackground(ContextCompat.getDrawable(forgotPasswordActivity, R.drawable.bg_primary_button));
                break;
            default:
                ForgotPasswordBinding binding2 = forgotPasswordActivity.binding;
                if (binding2 == null) {
                    v_2.S("binding");
                    throw null;
                }
                CircularProgressButton btnSendOtp2 = (CircularProgressButton) binding2.btnSendOtp;
                btnSendOtp2.setBackground(ContextCompat.getDrawable(forgotPasswordActivity, R.drawable.bg_primary_button));
                break;
        }
    }

    @Override
    public final Object b() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        // Every action value leads to the same call, and Unit is always returned.
        switch (action) {
            case 0:
                applyButtonBackground();
                return unit;
            default:
                applyButtonBackground();
                return unit;
        }
    }
}
