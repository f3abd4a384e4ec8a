/*
 * Observer callbacks for the forgot password screen, with one class serving four roles picked by
 * the action code. Actions 0 and 2 apply a loading flag through setLoading, action 1 shows or
 * hides the OTP error text, and any other action routes an ApiResult from the request. A success
 * opens the email verification screen with the entered email and OTP lifetime. An unauthorised
 * error code opens the deactivated user screen, and any other error restores the button and shows
 * a message. Every branch reads the activity's binding and fails with an exception when it is
 * null.
 */
package forgotpassword;

import androidx.core.content.ContextCompat;
import a3.ForgotPasswordBinding;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.models.response.ForgotPasswordRes;
import com.fentera.fitness.ui.auth.deactive.DeActiveUserActivity;
import com.fentera.fitness.ui.auth.forgotpassword.ForgotPasswordActivity;
import com.fentera.fitness.ui.auth.verifyemail.VerifyEmailActivity;
import com.fentera.fitness.utils.NoSpaceEdittext;
import com.fentera.skandikafitness.R;

import app.tasks.MessageType;

import gd.v_2;

import sd.i_2;

import app.util.SessionHelper;

import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;

public final class ForgotPasswordStateHandler extends i_2 implements rd.l_2 {
    /**
     * Picks the role in h. setLoading switches on the same value, so action 0 reaches setLoading's
     * first branch and action 2 its default branch.
     */
    public final int action;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordStateHandler(ForgotPasswordActivity forgotPasswordActivity, int action) {
        super(1);
        this.action = action;
        this.activity = forgotPasswordActivity;
    }

    /**
     * For action 0, true calls h on the button, makes it unclickable, gives it the
     * bg_active_primary_button background and disables the email field. False re-enables the field
     * and the button and starts delayRevertButton. Other actions only pass the button to ce.w_2.h
     * for true or ce.w_2.g for false.
     */
    public final void setLoading(Boolean bool) {
        int action = this.action;
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        switch (action) {
            case 0:
                v_2.i(bool);
                if (!bool.booleanValue()) {
                    ForgotPasswordBinding binding1 = forgotPasswordActivity.binding;
                    if (binding1 == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    ((NoSpaceEdittext) binding1.edEmail).setEnabled(true);
                    ForgotPasswordBinding binding2 = forgotPasswordActivity.binding;
                    if (binding2 == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    ((CircularProgressButton) binding2.btnSendOtp).setClickable(true);
                    // The field and button are re-enabled at once. delayRevertButton is handed to
                    // t.c_2.O inside a lambda that forwards only its continuation argument.
                    t.c_2.O(com.bumptech.glide.c_2.i(forgotPasswordActivity), null, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> ForgotPasswordDelayCoroutineKt.delayRevertButton(forgotPasswordActivity, (kotlin.coroutines.Continuation) cont), 3);
                    break;
                } else {
                    ForgotPasswordBinding binding3 = forgotPasswordActivity.binding;
                    if (binding3 == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    ((CircularProgressButton) binding3.btnSendOtp).h();
                    ForgotPasswordBinding binding4 = forgotPasswordActivity.binding;
                    if (binding4 == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    ((CircularProgressButton) binding4.btnSendOtp).setClickable(false);
                    ForgotPasswordBinding binding5 = forgotPasswordActivity.binding;
                    if (binding5 == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    CircularProgressButton circularProgressButton = (CircularProgressButton) binding5.btnSendOtp;
                    // ForgotPasswordButtonStyler replaces this background with bg_primary_button
                    // after an error result.
                    circularProgressButton.setBackground(ContextCompat.getDrawable(forgotPasswordActivity, R.drawable.bg_active_primary_button));
                    ForgotPasswordBinding binding6 = forgotPasswordActivity.binding;
                    if (binding6 == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    ((NoSpaceEdittext) binding6.edEmail).setEnabled(false);
                    break;
                }
            default:
                v_2.i(bool);
                if (!bool.booleanValue()) {
                    ForgotPasswordBinding binding7 = forgotPasswordActivity.binding;
                    if (binding7 == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    CircularProgressButton btnSendOtp = (CircularProgressButton) binding7.btnSendOtp;
                    v_2.k("btnSendOtp", btnSendOtp);
                    ce.w_2.g(btnSendOtp);
                    break;
                } else {
                    ForgotPasswordBinding binding8 = forgotPasswordActivity.binding;
                    if (binding8 == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    CircularProgressButton btnSendOtp2 = (CircularProgressButton) binding8.btnSendOtp;
                    v_2.k("btnSendOtp", btnSendOtp2);
                    ce.w_2.h(btnSendOtp2);
                    break;
                }
        }
    }

    @Override
    public final Object h(Object obj) {
        int visibility;
        int action = this.action;
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The value used whenever a message is present.
        visibility = View.VISIBLE;
        switch (action) {
            case 0:
                Boolean bl = (Boolean) obj;
                // Actions 0 and 2 both go to setLoading, which then splits on the same action
                // code.
                setLoading(bl);
                return unit;
            case 1:
                String str = (String) obj;
                View txtErrorOtpComp;
                // A null or empty message hides the error text and leaves its old text in place.
                if (str != null && str.length() != 0) {
                    ForgotPasswordBinding binding = forgotPasswordActivity.binding;
                    if (binding == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    ((TextView) binding.txtErrorOtpComp).setText(str);
                    ForgotPasswordBinding binding2 = forgotPasswordActivity.binding;
                    if (binding2 == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    txtErrorOtpComp = (TextView) binding2.txtErrorOtpComp;
                } else {
                    ForgotPasswordBinding binding3 = forgotPasswordActivity.binding;
                    if (binding3 == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    txtErrorOtpComp = (TextView) binding3.txtErrorOtpComp;
                    visibility = View.GONE;
                }
                txtErrorOtpComp.setVisibility(visibility);
                return unit;
            case 2:
                Boolean bl2 = (Boolean) obj;
                setLoading(bl2);
                return unit;
            default:
                // Only SuccessResult and ErrorResult are acted on; any other ApiResult returns
                // Unit with no change.
                ApiResult apiResult = (ApiResult) obj;
                Intent intent;
                if (apiResult instanceof SuccessResult) {
                    // A success with null data does nothing, and no screen is opened.
                    if (apiResult.data == null) {
                        return unit;
                    }
                    intent = new Intent(forgotPasswordActivity, VerifyEmailActivity.class);
                    ForgotPasswordBinding binding4 = forgotPasswordActivity.binding;
                    if (binding4 == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    NoSpaceEdittext edEmail = (NoSpaceEdittext) binding4.edEmail;
                    v_2.k("edEmail", edEmail);
                    // The email extra is read from the field when the result arrives, not when the
                    // request was sent.
                    intent.putExtra("userEmail", fd.a_2.I(edEmail));
                    intent.putExtra("isFromForgotPassword", true);
                    Integer otpExpireInSeconds = ((ForgotPasswordRes) apiResult.data).getOtpExpireInSeconds();
                    // otpExpireTime falls back to 60 when the response omits it: null gives 60,
                    // while 120 is passed through as 120.
                    intent.putExtra("otpExpireTime", otpExpireInSeconds != null ? otpExpireInSeconds.intValue() : 60);
                } else {
                    if (!(apiResult instanceof ErrorResult)) {
                        return unit;
                    }
                    ForgotPasswordBinding binding5 = forgotPasswordActivity.binding;
                    if (binding5 == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    ((CircularProgressButton) binding5.btnSendOtp).c(new ForgotPasswordButtonStyler(forgotPasswordActivity, 1));
                    ErrorResponse error = apiResult.error;
                    Integer errorCode;
                    // Only a present error code that SessionHelper.isUnauthorized accepts leads to
                    // the deactivated user screen. A missing error or missing code takes the
                    // message path.
                    if (error == null || (errorCode = error.getErrorCode()) == null || !SessionHelper.isUnauthorized(errorCode)) {
                        ErrorResponse g = apiResult.error;
                        String message = g != null ? g.getErrorMessage() : null;
                        String errorMessage;
                        // A non-empty server message is shown as it is, otherwise the
                        // something_went_wrong string is used. Either is passed to x.g_2.R with
                        // MessageType.ERROR.
                        if (message != null && message.length() != 0) {
                            errorMessage = g.getErrorMessage();
                            if (errorMessage == null) {
                                return unit;
                            }
                        } else {
                            errorMessage = forgotPasswordActivity.getString(R.string.something_went_wrong);
                            v_2.k("getString(...)", errorMessage);
                        }
                        x.g_2.R(errorMessage, forgotPasswordActivity, MessageType.ERROR, 4);
                        return unit;
                    }
                    intent = new Intent(forgotPasswordActivity, DeActiveUserActivity.class);
                }
                // Both the verification intent and the deactivated user intent end up here,
                // because the message path returns earlier.
                com.bumptech.glide.d_2.J(forgotPasswordActivity, intent, 0, 0);
                return unit;
        }
    }
}
