/*
 * One callback class serves several verify-email screen observers, and caseIndex picks the
 * behavior inside h. Index 0 toggles the submit button and description text on a boolean, indexes
 * 1 to 4 handle API results, and every other index drives the submit button's loading spinner. On
 * success the result branches store tokens, the unit choice and user data in shared preferences
 * and open SetPasswordActivity; otherwise they show an error or a resend message. handleResult and
 * handleLoading switch on caseIndex again, so the index given to the constructor fixes both the
 * argument type h expects and the branch that runs.
 */
package app.auth.verifyemail;

import android.view.View;
import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;

import coroutines.ButtonLoadingUtils;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.fitness.models.response.AppUser;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.models.response.VerifyEmailRes;
import com.fentera.fitness.models.response.VerifyPasswordOtpRes;
import com.fentera.fitness.models.user.UserData;
import com.fentera.fitness.ui.auth.setpassword.SetPasswordActivity;
import com.fentera.fitness.ui.auth.verifyemail.VerifyEmailActivity;
import com.fentera.skandikafitness.R;

import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import app.preferences.AuthAction;
import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;
import app.tasks.AnalyticsTracker;
import app.tasks.MessageType;
import app.tasks.UnitSystem;
import app.util.CoroutineUtils;
import app.util.MessageUtils;

public final class VerifyEmailResultLambda extends sd.i_2 implements rd.l_2 {
    /**
     * Selects the branch in h, handleResult and handleLoading. Because it is final, one instance
     * handles one kind of event. Values 0 to 9 have explicit branches, and any other value falls
     * to the loading default that also clicks the button.
     */
    public final int caseIndex;
    /**
     * Screen whose binding views, userEmail, fAConfig and timer helpers every branch reads or
     * drives.
     */
    public final VerifyEmailActivity activity;

    public VerifyEmailResultLambda(VerifyEmailActivity verifyEmailActivity, int i) {
        super(1);
        this.caseIndex = i;
        this.activity = verifyEmailActivity;
    }

    /**
     * Reached from h for indexes 1 to 4. Each branch acts only on a SuccessResult or an
     * ErrorResult, and a SuccessResult whose data is null is ignored. A result of any other type,
     * or null, does nothing apart from the timer reset in case 2 and the default branch.
     */
    public final void handleResult(ApiResult apiResult) {
        int i = this.caseIndex;
        VerifyEmailActivity verifyEmailActivity = this.activity;
        switch (i) {
            // Email-verification success records the user for crash reports and stores credentials
            // and preferences. It then hands off to the password-setting screen and closes this
            // one.
            case 1:
                if (apiResult instanceof SuccessResult) {
                    if (apiResult.data != null) {
                        com.google.firebase.FirebaseApp firebaseApp = com.google.firebase.FirebaseApp.getInstance();
                        com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = firebaseApp.get(com.google.firebase.crashlytics.FirebaseCrashlytics.class);
                        // A null component becomes a NullPointerException with a readable message
                        // instead of failing later at setUserId.
                        if (crashlytics == null) {
                            throw new NullPointerException("FirebaseCrashlytics component is not present.");
                        }
                        // The cast assumes this observer only receives VerifyEmailRes payloads;
                        // any other data type throws ClassCastException here.
                        VerifyEmailRes verifyEmailRes = (VerifyEmailRes) apiResult.data;
                        UserData userData = verifyEmailRes.getUserData();
                        // String.valueOf turns a null id into the four-letter text "null", so a
                        // non-null user id is still set. For example, id 42 becomes "42", and a
                        // response without user data becomes "null".
                        crashlytics.setUserId(String.valueOf(userData != null ? userData.getId() : null));
                        AnalyticsTracker analyticsTracker = verifyEmailActivity.fAConfig;
                        analyticsTracker.logEvent("SET_NEW_PASSWORD_SCREEN");
                        String token = verifyEmailRes.getToken();
                        // The API token and the current-user token get the same value. Both keys
                        // are left unwritten when the response carries no token.
                        if (token != null) {
                            PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.API_TOKEN, token);
                            PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.CURRENT_USER_TOKEN, token);
                        }
                        SharedPreferences preferences = PreferenceUtils.getPreferences();
                        PreferenceKey preferenceKey = PreferenceKey.MEASURE_UNIT;
                        UserData userData2 = verifyEmailRes.getUserData();
                        AppUser appUser;
                        UnitSystem unitChoice;
                        String unitName;
                        // A null anywhere along userData, appUser and unitChoice falls back to
                        // "Metric". Otherwise the enum constant's name is stored, so a user with
                        // no unit choice gets "Metric" and a set choice is stored under its
                        // constant name.
                        if (userData2 == null || (appUser = userData2.getAppUser()) == null
                                || (unitChoice = appUser.getUnitChoice()) == null || (unitName = unitChoice.name()) == null) {
                            unitName = "Metric";
                        }
                        PreferenceUtils.putStringPref(preferences, preferenceKey, unitName);
                        UserData userData3 = verifyEmailRes.getUserData();
                        // User data is saved as an object only when present; a missing one leaves
                        // USER_DATA unwritten.
                        if (userData3 != null) {
                            PreferenceUtils.putObjectPref(PreferenceUtils.getPreferences(), AuthAction.USER_DATA, userData3);
                        }
                        // Unlike the two token keys above, TEMP_TOKEN is written outside the null
                        // check, so a null token is passed to putStringPref here.
                        PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.TEMP_TOKEN, token);
                        Intent intent = new Intent(verifyEmailActivity, SetPasswordActivity.class);
                        // The password screen receives the email and is told this is not the
                        // forgot-password path. IS_FROM_ADD_PROFILE is copied from this activity's
                        // own intent and defaults to false when absent.
                        intent.putExtra("userEmail", verifyEmailActivity.userEmail);
                        intent.putExtra("isFromForgotPassword", false);
                        intent.putExtra("IS_FROM_ADD_PROFILE",
                                verifyEmailActivity.getIntent().getBooleanExtra("IS_FROM_ADD_PROFILE", false));
                        com.bumptech.glide.d_2.J(verifyEmailActivity, intent, 0, 0);
                        // This screen finishes right after the intent is handed off, so leaving
                        // the next screen does not return here.
                        verifyEmailActivity.finish();
                    }
                } else if (apiResult instanceof ErrorResult) {
                    // On failure the submit button is given a DeviceDisconnectEvent built with
                    // this activity and 1, before any message is chosen.
                    verifyEmailActivity.getBinding().submitButton.c(new DeviceDisconnectEvent(verifyEmailActivity, 1));
                    ErrorResponse errorResponse = apiResult.error;
                    String message = errorResponse != null ? errorResponse.getErrorMessage() : null;
                    String errorMessage;
                    // A non-empty server message is shown as is, and a null or empty one is
                    // replaced by the something_went_wrong string. For example, an error body
                    // whose message is "" shows the generic text.
                    if (message != null && message.length() != 0) {
                        ErrorResponse errorResponse2 = apiResult.error;
                        if (errorResponse2 == null) {
                            return;
                        }
                        errorMessage = errorResponse2.getErrorMessage();
                        if (errorMessage == null) {
                            return;
                        }
                    } else {
                        errorMessage = verifyEmailActivity.getString(R.string.something_went_wrong);
                    }
                    MessageUtils.showMessage$default(errorMessage, verifyEmailActivity, MessageType.ERROR, 4);
                }
                return;
            case 2:
                // The timer is reset before the result type is checked, so a success, an error or
                // any other value all reset it.
                VerifyEmailActivity.resetTimer(verifyEmailActivity);
                if (apiResult instanceof SuccessResult) {
                    if (apiResult.data != null) {
                        // On a successful resend the confirmation message appears and the
                        // countdown starts again after the reset above.
                        String successMessage = verifyEmailActivity.getString(R.string.resend_otp_success_message);
                        MessageUtils.showMessage$default(successMessage, verifyEmailActivity, MessageType.SUCCESS, 4);
                        verifyEmailActivity.startCountdown();
                    }
                } else if (apiResult instanceof ErrorResult) {
                    ErrorResponse errorResponse = apiResult.error;
                    String message = errorResponse != null ? errorResponse.getErrorMessage() : null;
                    String errorMessage;
                    // The message is chosen as in case 1, but a missing message here only skips
                    // showing it and does not return, so the visibility line below still runs.
                    if (message != null && message.length() != 0) {
                        ErrorResponse errorResponse2 = apiResult.error;
                        if (errorResponse2 != null) {
                            errorMessage = errorResponse2.getErrorMessage();
                            if (errorMessage != null) {
                                MessageUtils.showMessage$default(errorMessage, verifyEmailActivity, MessageType.ERROR, 4);
                            }
                        }
                    } else {
                        errorMessage = verifyEmailActivity.getString(R.string.something_went_wrong);
                        MessageUtils.showMessage$default(errorMessage, verifyEmailActivity, MessageType.ERROR, 4);
                    }
                    // Made visible after every error, whichever message branch ran.
                    verifyEmailActivity.getBinding().descriptionText.setVisibility(View.VISIBLE);
                }
                return;
            // Forgot-password OTP success stores only the tokens, with no analytics event, unit
            // choice or user data. The password screen is told that isFromForgotPassword is true.
            case 3:
                if (apiResult instanceof SuccessResult) {
                    Object data = apiResult.data;
                    if (data != null) {
                        // The cast assumes VerifyPasswordOtpRes payloads; any other data type
                        // throws ClassCastException.
                        String token = ((VerifyPasswordOtpRes) data).getToken();
                        if (token != null) {
                            PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.API_TOKEN, token);
                            PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.CURRENT_USER_TOKEN, token);
                        }
                        Intent intent = new Intent(verifyEmailActivity, SetPasswordActivity.class);
                        intent.putExtra("userEmail", verifyEmailActivity.userEmail);
                        // Unlike the case 1 intent, no IS_FROM_ADD_PROFILE extra is added.
                        intent.putExtra("isFromForgotPassword", true);
                        com.bumptech.glide.d_2.J(verifyEmailActivity, intent, 0, 0);
                        verifyEmailActivity.finish();
                    }
                } else if (apiResult instanceof ErrorResult) {
                    ErrorResponse errorResponse = apiResult.error;
                    String message = errorResponse != null ? errorResponse.getErrorMessage() : null;
                    String errorMessage;
                    if (message != null && message.length() != 0) {
                        ErrorResponse errorResponse2 = apiResult.error;
                        if (errorResponse2 == null) {
                            return;
                        }
                        errorMessage = errorResponse2.getErrorMessage();
                        if (errorMessage == null) {
                            return;
                        }
                    } else {
                        errorMessage = verifyEmailActivity.getString(R.string.something_went_wrong);
                    }
                    MessageUtils.showMessage$default(errorMessage, verifyEmailActivity, MessageType.ERROR, 4);
                }
                return;
            // Index 4 and any unmatched index land here. The handling is the same as the resend
            // flow in case 2, except that descriptionText is not shown after an error.
            default:
                VerifyEmailActivity.resetTimer(verifyEmailActivity);
                if (apiResult instanceof SuccessResult) {
                    if (apiResult.data != null) {
                        String successMessage = verifyEmailActivity.getString(R.string.resend_otp_success_message);
                        MessageUtils.showMessage$default(successMessage, verifyEmailActivity, MessageType.SUCCESS, 4);
                        verifyEmailActivity.startCountdown();
                    }
                } else if (apiResult instanceof ErrorResult) {
                    ErrorResponse errorResponse = apiResult.error;
                    String message = errorResponse != null ? errorResponse.getErrorMessage() : null;
                    String errorMessage;
                    if (message != null && message.length() != 0) {
                        ErrorResponse errorResponse2 = apiResult.error;
                        if (errorResponse2 == null) {
                            return;
                        }
                        errorMessage = errorResponse2.getErrorMessage();
                        if (errorMessage == null) {
                            return;
                        }
                    } else {
                        errorMessage = verifyEmailActivity.getString(R.string.something_went_wrong);
                    }
                    MessageUtils.showMessage$default(errorMessage, verifyEmailActivity, MessageType.ERROR, 4);
                }
                return;
        }
    }

    /**
     * Reached from h for index 5 or above and for negative indexes. true shows the spinner on
     * submitButton and false hides it; indexes 5 to 9 do only that.
     */
    public final void handleLoading(boolean z) {
        int i = this.caseIndex;
        VerifyEmailActivity verifyEmailActivity = this.activity;
        switch (i) {
            case 5:
                if (z) {
                    CircularProgressButton circularProgressButton = verifyEmailActivity.getBinding().submitButton;
                    ButtonLoadingUtils.showLoading(circularProgressButton);
                    return;
                }
                CircularProgressButton circularProgressButton2 = verifyEmailActivity.getBinding().submitButton;
                ButtonLoadingUtils.hideLoading(circularProgressButton2);
                return;
            case 6:
                if (z) {
                    CircularProgressButton circularProgressButton3 = verifyEmailActivity.getBinding().submitButton;
                    ButtonLoadingUtils.showLoading(circularProgressButton3);
                    return;
                }
                CircularProgressButton circularProgressButton4 = verifyEmailActivity.getBinding().submitButton;
                ButtonLoadingUtils.hideLoading(circularProgressButton4);
                return;
            case 7:
                if (z) {
                    CircularProgressButton circularProgressButton5 = verifyEmailActivity.getBinding().submitButton;
                    ButtonLoadingUtils.showLoading(circularProgressButton5);
                    return;
                }
                CircularProgressButton circularProgressButton6 = verifyEmailActivity.getBinding().submitButton;
                ButtonLoadingUtils.hideLoading(circularProgressButton6);
                return;
            case 8:
                if (z) {
                    CircularProgressButton circularProgressButton7 = verifyEmailActivity.getBinding().submitButton;
                    ButtonLoadingUtils.showLoading(circularProgressButton7);
                    return;
                }
                CircularProgressButton circularProgressButton8 = verifyEmailActivity.getBinding().submitButton;
                ButtonLoadingUtils.hideLoading(circularProgressButton8);
                return;
            case 9:
                if (z) {
                    CircularProgressButton circularProgressButton9 = verifyEmailActivity.getBinding().submitButton;
                    ButtonLoadingUtils.showLoading(circularProgressButton9);
                    return;
                }
                CircularProgressButton circularProgressButton10 = verifyEmailActivity.getBinding().submitButton;
                ButtonLoadingUtils.hideLoading(circularProgressButton10);
                return;
            default:
                // The default branch also clicks the submit button after showing the spinner, so
                // true both shows loading and fires the button's click listener, if any. For
                // example, index 10 with true shows loading and then clicks, while false only
                // hides the spinner.
                if (z) {
                    CircularProgressButton circularProgressButton11 = verifyEmailActivity.getBinding().submitButton;
                    ButtonLoadingUtils.showLoading(circularProgressButton11);
                    verifyEmailActivity.getBinding().submitButton.performClick();
                    return;
                }
                CircularProgressButton circularProgressButton12 = verifyEmailActivity.getBinding().submitButton;
                ButtonLoadingUtils.hideLoading(circularProgressButton12);
                return;
        }
    }

    /**
     * The argument's type depends on caseIndex: a Boolean for 0, for 5 and above, and for
     * negatives, and an ApiResult for 1 to 4. Every branch returns Unit.
     */
    @Override
    public final Object h(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                // Unboxing a null here, or in the loading cases below, throws
                // NullPointerException; a non-Boolean argument throws ClassCastException.
                boolean booleanValue = (Boolean) obj;
                VerifyEmailActivity verifyEmailActivity = this.activity;
                // true calls h on the button, disables clicks and applies the active primary
                // background. It also switches the description to plain scrolling, so links in it
                // stop responding to taps.
                if (booleanValue) {
                    verifyEmailActivity.getBinding().submitButton.h();
                    verifyEmailActivity.getBinding().submitButton.setClickable(false);
                    Drawable drawable = ContextCompat.getDrawable(verifyEmailActivity, R.drawable.bg_active_primary_button);
                    verifyEmailActivity.getBinding().submitButton.setBackground(drawable);
                    verifyEmailActivity.getBinding().descriptionText.setMovementMethod(ScrollingMovementMethod.getInstance());
                } else {
                    // false re-enables clicks, restores link handling in the description text and
                    // launches enableResendCoroutine for this activity. The background set by the
                    // true branch is not changed back here.
                    verifyEmailActivity.getBinding().submitButton.setClickable(true);
                    verifyEmailActivity.getBinding().descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
                    CoroutineUtils.launch(com.bumptech.glide.c_2.i(verifyEmailActivity), null, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> EnableResendCoroutineKt.enableResendCoroutine(verifyEmailActivity, (kotlin.coroutines.Continuation) cont), 3);
                }
                return unit;
            case 1:
                handleResult((ApiResult) obj);
                return unit;
            case 2:
                handleResult((ApiResult) obj);
                return unit;
            case 3:
                handleResult((ApiResult) obj);
                return unit;
            case 4:
                handleResult((ApiResult) obj);
                return unit;
            case 5:
                handleLoading(((Boolean) obj).booleanValue());
                return unit;
            case 6:
                handleLoading(((Boolean) obj).booleanValue());
                return unit;
            case 7:
                handleLoading(((Boolean) obj).booleanValue());
                return unit;
            case 8:
                handleLoading(((Boolean) obj).booleanValue());
                return unit;
            case 9:
                handleLoading(((Boolean) obj).booleanValue());
                return unit;
            default:
                handleLoading(((Boolean) obj).booleanValue());
                return unit;
        }
    }
}
