/*
 * Reacts to sign-up screen updates as a one-argument function whose behaviour is picked by the id
 * given at construction. In invoke, id 0 takes a Loading and locks or unlocks the email form, and
 * ids 1 and 2 take an ApiResult and route it through handleResult. Id 3 takes an error string for
 * tvError, and any other id takes a Boolean that enables or disables the send button. handleResult
 * treats id 1 as the email registration reply and any other id as a reply that opens the terms
 * dialog on success.
 */
package signup;

import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import coroutines.ButtonLoadingUtils;
import coroutines.builders.CoroutineUtils;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.fitness.models.other.Loading;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.models.response.RegisterRes;
import com.fentera.fitness.ui.auth.deactive.DeActiveUserActivity;
import com.fentera.fitness.ui.auth.signup.SignUpActivity;
import com.fentera.fitness.ui.auth.verifyemail.VerifyEmailActivity;
import com.fentera.fitness.utils.NoSpaceEdittext;
import com.fentera.skandikafitness.R;

import app.auth.signin.SignInCallback;
import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import app.tasks.MessageType;
import app.ui.TermsAndConditionsDialog;
import app.util.SessionHelper;


import kotlin.jvm.functions.Function1;

import lambdas.Lambda;

import lang.support.EditTextUtils;
import kotlin.Unit;

import app.util.MessageUtils;

public final class SignUpStateHandler extends Lambda implements Function1 {

    public SignUpStateHandler(SignUpActivity activity, int id) {
        // Passes 1 as the arity, matching the single argument that invoke takes.
        super(1);
        this.$id = id;
        this.activity = activity;
    }

    /**
     * Results that are neither SuccessResult nor ErrorResult are ignored in both branches.
     */
    public final void handleResult(ApiResult apiResult) {
        int id = this.$id;
        SignUpActivity activity = this.activity;
        String message = null;

        switch (id) {
            case 1: {
                Intent intent;
                if (apiResult instanceof SuccessResult) {
                    // A success without data does nothing: no screen opens and no message appears.
                    if (apiResult.data == null) {
                        return;
                    }
                    activity.fAConfig.logEvent("VERIFY_EMAIL_SCREEN");
                    intent = new Intent(activity, VerifyEmailActivity.class);
                    NoSpaceEdittext edSignUpEmail = (NoSpaceEdittext) activity.binding.edSignUpEmail;
                    // The email is read back from the input field, not taken from the response.
                    intent.putExtra("userEmail", EditTextUtils.textOf(edSignUpEmail));
                    Integer otpExpireInSeconds = ((RegisterRes) apiResult.data).getOtpExpireInSeconds();
                    // Falls back to 60 when the response gives no expiry: a null
                    // otpExpireInSeconds sends 60, while a value of 120 sends 120.
                    intent.putExtra("otpExpireTime",
                            otpExpireInSeconds != null ? otpExpireInSeconds.intValue() : 60);
                    // Forwards the flag this activity was started with, defaulting to false when
                    // it is absent.
                    intent.putExtra("IS_FROM_ADD_PROFILE",
                            activity.getIntent().getBooleanExtra("IS_FROM_ADD_PROFILE", false));
                } else {
                    if (!(apiResult instanceof ErrorResult)) {
                        return;
                    }
                    ErrorResponse error = apiResult.error;
                    Integer errorCode;
                    // True only when an error body exists, carries a code, and SessionHelper
                    // classes that code as deactivated. A deactivated user is sent to
                    // DeActiveUserActivity instead of being shown a message.
                    boolean deactivated = error != null
                            && (errorCode = error.getErrorCode()) != null
                            && SessionHelper.isDeactivatedCode(errorCode);
                    if (!deactivated) {
                        ErrorResponse response = apiResult.error;
                        if (response != null) {
                            message = response.getErrorMessage();
                        }
                        String errorMessage;
                        // Non-empty server text is shown as it is; null or empty text, such as "",
                        // falls back to the something_went_wrong string.
                        if (message != null && message.length() != 0) {
                            if (response == null) {
                                return;
                            }
                            errorMessage = response.getErrorMessage();
                            if (errorMessage == null) {
                                return;
                            }
                        } else {
                            errorMessage = activity.getString(R.string.something_went_wrong);
                        }
                        MessageUtils.showMessage(errorMessage, activity, MessageType.ERROR, 4);
                        return;
                    }
                    intent = new Intent(activity, DeActiveUserActivity.class);
                }
                // Both the verification path and the deactivated path arrive here with intent set.
                com.bumptech.glide.d_2.J(activity, intent, 0, 0);
                return;
            }
            default:
                if (apiResult instanceof SuccessResult) {
                    // From invoke, this branch runs only for id 2. A success opens the terms
                    // bottom sheet, whose callback is a SignInCallback built with the activity and
                    // 1.
                    TermsAndConditionsDialog dialog = new TermsAndConditionsDialog(true);
                    dialog.callback = new SignInCallback(activity, 1);
                    dialog.show(activity.getSupportFragmentManager(), "termsAndConditionBottomSheetDialog");
                } else if (apiResult instanceof ErrorResult) {
                    ErrorResponse error = apiResult.error;
                    if (error != null) {
                        message = error.getErrorMessage();
                    }
                    String errorMessage;
                    // Follows the same message rule as the id 1 error branch: server text when it
                    // is non-empty, otherwise the generic string.
                    if (message != null && message.length() != 0) {
                        ErrorResponse response = apiResult.error;
                        if (response == null) {
                            return;
                        }
                        errorMessage = response.getErrorMessage();
                        if (errorMessage == null) {
                            return;
                        }
                    } else {
                        errorMessage = activity.getString(R.string.something_went_wrong);
                    }
                    MessageUtils.showMessage(errorMessage, activity, MessageType.ERROR, 4);
                }
                return;
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Every branch returns Unit, because Function1 must return a value.
        Unit unit = Unit.INSTANCE;
        int id = this.$id;
        SignUpActivity activity = this.activity;

        switch (id) {
            case 0:
                // Here obj must be a Loading. While loading, the email field, send button and
                // image view are disabled or made unclickable until loading ends.
                if (((Loading) obj).isLoading()) {
                    ((CircularProgressButton) activity.binding.btnSendOtp).h();
                    View btnSendOtp = (CircularProgressButton) activity.binding.btnSendOtp;
                    btnSendOtp.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_active_primary_button));
                    ((NoSpaceEdittext) activity.binding.edSignUpEmail).setEnabled(false);
                    ((CircularProgressButton) activity.binding.btnSendOtp).setClickable(false);
                    ((ImageView) activity.binding.imageView).setClickable(false);
                } else {
                    ((NoSpaceEdittext) activity.binding.edSignUpEmail).setEnabled(true);
                    ((CircularProgressButton) activity.binding.btnSendOtp).setClickable(true);
                    ((ImageView) activity.binding.imageView).setClickable(true);
                    // After loading ends, the controls are re-enabled first, and then a coroutine
                    // is launched through CoroutineUtils to run SignUpButtonReset for the
                    // activity.
                    CoroutineUtils.launch(com.bumptech.glide.c_2.i(activity), null, 0,
                            (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> SignUpButtonResetKt.SignUpButtonReset(activity, (kotlin.coroutines.Continuation) cont), 3);
                }
                return unit;
            case 1:
            case 2:
                // Ids 1 and 2 share handleResult, which tells them apart by the same id.
                handleResult((ApiResult) obj);
                return unit;
            case 3: {
                String text = (String) obj;
                // Non-empty text is shown. Null or empty text hides the view but leaves its
                // previous text in place.
                int visibility = View.VISIBLE;
                View tvError;
                if (text != null && text.length() != 0) {
                    ((TextView) activity.binding.tvError).setText(text);
                    tvError = (TextView) activity.binding.tvError;
                } else {
                    tvError = (TextView) activity.binding.tvError;
                    visibility = View.GONE;
                }
                tvError.setVisibility(visibility);
                return unit;
            }
            default: {
                // Auto-unboxing in the if below throws NullPointerException for a null value, so
                // obj must be a non-null Boolean.
                Boolean enabled = (Boolean) obj;
                CircularProgressButton btnSendOtp = (CircularProgressButton) activity.binding.btnSendOtp;
                if (enabled) {
                    ButtonLoadingUtils.enable(btnSendOtp);
                } else {
                    ButtonLoadingUtils.disable(btnSendOtp);
                }
                return unit;
            }
        }


    }

    public final int $id;
    public final SignUpActivity activity;
}
