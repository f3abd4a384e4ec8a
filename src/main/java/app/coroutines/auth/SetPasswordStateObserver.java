/*
 * Reacts to values pushed to a SetPasswordActivity as a one-argument Kotlin function whose
 * construction-time type picks the handler. Types 0 and 5 take loading flags, 1 and 2 take
 * ApiResult values, 3 and 4 take message strings, and any other type opens the terms and
 * conditions dialog. Loading updates change the submit button's look and lock or unlock the
 * password fields and two checkboxes. A result either opens AccountCreatedActivity, or shows a
 * success message and starts a redirect coroutine, or shows an error message, falling back to
 * something_went_wrong when the error carries none.
 */
package app.coroutines.auth;

import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import app.databinding.OtpScreenBinding;
import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;
import app.tasks.AnalyticsTracker;
import app.tasks.MessageType;
import app.ui.TermsAndConditionsDialog;
import app.ui.toggle.LinkTarget;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.ui.auth.account_created.AccountCreatedActivity;
import com.fentera.fitness.ui.auth.setpassword.SetPasswordActivity;
import com.fentera.fitness.utils.NoSpaceEdittext;
import com.fentera.skandikafitness.R;

import coroutines.ButtonLoadingUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import gd.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.MessageUtils;

public final class SetPasswordStateObserver extends Lambda implements Function1 {
    public final int type;
    public final SetPasswordActivity activity;

    public SetPasswordStateObserver(SetPasswordActivity setPasswordActivity, int i) {
        super(1);
        this.type = i;
        this.activity = setPasswordActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to the type its handler expects, so passing, for example, a String
        // to a type 0 instance fails with ClassCastException.
        switch (this.type) {
            case 0:
                onLoadingChanged((Boolean) obj);
                return Unit.INSTANCE;
            case 1:
                onResultReceived((ApiResult) obj);
                return Unit.INSTANCE;
            case 2:
                onResultReceived((ApiResult) obj);
                return Unit.INSTANCE;
            case 3:
                showErrorMessage((String) obj);
                return Unit.INSTANCE;
            case 4:
                showErrorMessage((String) obj);
                return Unit.INSTANCE;
            case 5:
                onLoadingChanged((Boolean) obj);
                return Unit.INSTANCE;
            // Any type outside 0 to 5 lands here and casts the value to LinkTarget; its content is
            // not read.
            default:
                LinkTarget linkTarget = (LinkTarget) obj;
                Intrinsics.l("it", linkTarget);
                // Any exception while showing the dialog is printed and swallowed, so the callback
                // still returns Unit.
                try {
                    new TermsAndConditionsDialog(false).n0(this.activity.getSupportFragmentManager(), "termsAndConditionBottomSheetDialog");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
        }
    }

    public final void onLoadingChanged(Boolean bool) {
        switch (this.type) {
            // For type 0, true calls submitButton.h and applies bg_active_primary_button, while
            // false launches a coroutine instead. In both cases the two password fields and the
            // inputSix and inputFive checkboxes are then enabled only when not loading, so true
            // disables all four.
            case 0:
                Intrinsics.i(bool);
                boolean z = bool.booleanValue();
                if (z) {
                    this.activity.getBinding().submitButton.h();
                    OtpScreenBinding binding = this.activity.getBinding();
                    SetPasswordActivity setPasswordActivity = this.activity;
                    binding.submitButton.setBackground(ContextCompat.getDrawable(setPasswordActivity, R.drawable.bg_active_primary_button));
                } else {
                    // On false the button is not restyled here; instead a coroutine is launched
                    // that calls DelayedSetPasswordCoroutine.start with the activity.
                    t.c_2.O(com.bumptech.glide.c_2.i(this.activity), null, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> DelayedSetPasswordCoroutine.INSTANCE.start(this.activity, (kotlin.coroutines.Continuation) cont), 3);
                }
                ((NoSpaceEdittext) this.activity.getBinding().container).setEnabled(!z);
                ((NoSpaceEdittext) this.activity.getBinding().panel).setEnabled(!z);
                ((CheckBox) this.activity.getBinding().inputSix).setEnabled(!z);
                ((CheckBox) this.activity.getBinding().inputFive).setEnabled(!z);
                return;
            // Type 5, and any type other than 0 that reaches here, only shows or hides loading
            // through ButtonLoadingUtils and leaves the fields' enabled state alone.
            default:
                Intrinsics.i(bool);
                if (bool.booleanValue()) {
                    CircularProgressButton circularProgressButton = this.activity.getBinding().submitButton;
                    Intrinsics.k("btnSignUp", circularProgressButton);
                    ButtonLoadingUtils.showLoading(circularProgressButton);
                    return;
                } else {
                    CircularProgressButton circularProgressButton2 = this.activity.getBinding().submitButton;
                    Intrinsics.k("btnSignUp", circularProgressButton2);
                    ButtonLoadingUtils.hideLoading(circularProgressButton2);
                    return;
                }
        }
    }

    public final void onResultReceived(ApiResult apiResult) {
        switch (this.type) {
            // For type 1, a result that is neither SuccessResult nor ErrorResult falls through and
            // is ignored.
            case 1:
                if (!(apiResult instanceof SuccessResult)) {
                    if (apiResult instanceof ErrorResult) {
                        // On error the button first gets a ButtonBackgroundAction that resets it
                        // to bg_primary_button, before any message is shown.
                        this.activity.getBinding().submitButton.c(new ButtonBackgroundAction(this.activity, 1));
                        ErrorResponse error = apiResult.error;
                        String errorMessage = error != null ? error.getErrorMessage() : null;
                        // A null error, a null message and an empty message all fall back to the
                        // something_went_wrong string.
                        if (errorMessage == null || errorMessage.length() == 0) {
                            SetPasswordActivity setPasswordActivity = this.activity;
                            String string = setPasswordActivity.getString(R.string.something_went_wrong);
                            Intrinsics.k("getString(...)", string);
                            MessageUtils.showMessage(string, setPasswordActivity, MessageType.ERROR, 4);
                            return;
                        }
                        // Reaching here means the message was non-empty, so error is non-null and
                        // the text it carries is shown as is.
                        ErrorResponse error2 = apiResult.error;
                        if (error2 == null) {
                            return;
                        }
                        String errorMessage2 = error2.getErrorMessage();
                        SetPasswordActivity setPasswordActivity2 = this.activity;
                        if (errorMessage2 != null) {
                            MessageUtils.showMessage(errorMessage2, setPasswordActivity2, MessageType.ERROR, 4);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // A success with null data does nothing: no navigation, no message, and the fields
                // keep their state.
                if (apiResult.data != null) {
                    // The activity's email is stored under USER_EMAIL before the event is logged
                    // and the next screen opens.
                    PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.USER_EMAIL, this.activity.email);
                    AnalyticsTracker analyticsTracker = this.activity.fAConfig;
                    // A missing fAConfig ends in an exception, so the navigation below never runs.
                    if (analyticsTracker == null) {
                        Intrinsics.S("fAConfig");
                        throw null;
                    }
                    analyticsTracker.logEvent("ACCOUNT_CREATE_SUCCESSFULLY_SCREEN");
                    Intent intent2 = new Intent(this.activity, (Class<?>) AccountCreatedActivity.class);
                    // NEW_TASK together with CLEAR_TASK makes AccountCreatedActivity the root of a
                    // fresh task, so back does not return to this screen.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // IS_FROM_ADD_PROFILE is copied from the incoming intent, defaulting to false
                    // when absent.
                    intent2.putExtra("IS_FROM_ADD_PROFILE", this.activity.getIntent().getBooleanExtra("IS_FROM_ADD_PROFILE", false));
                    com.bumptech.glide.d_2.J(this.activity, intent2, 0, 0);
                    this.activity.finish();
                    return;
                }
                return;
            // Type 2, and any type other than 1, handles results here; unlike type 1, a success
            // needs no data.
            default:
                if (apiResult instanceof SuccessResult) {
                    SetPasswordActivity setPasswordActivity3 = this.activity;
                    String string2 = setPasswordActivity3.getString(R.string.password_reset_success);
                    Intrinsics.k("getString(...)", string2);
                    // After the success message the two fields and two checkboxes are disabled,
                    // then SetPasswordRedirectCoroutine is launched with the activity.
                    MessageUtils.showMessage(string2, setPasswordActivity3, MessageType.SUCCESS, 4);
                    ((NoSpaceEdittext) this.activity.getBinding().container).setEnabled(false);
                    ((NoSpaceEdittext) this.activity.getBinding().panel).setEnabled(false);
                    ((CheckBox) this.activity.getBinding().inputSix).setEnabled(false);
                    ((CheckBox) this.activity.getBinding().inputFive).setEnabled(false);
                    t.c_2.O(com.bumptech.glide.c_2.i(this.activity), null, 0, new SetPasswordRedirectCoroutine(this.activity, null), 3);
                    return;
                }
                if (apiResult instanceof ErrorResult) {
                    ErrorResponse error3 = apiResult.error;
                    String errorMessage3 = (error3 != null ? error3.getErrorMessage() : null);
                    SetPasswordActivity setPasswordActivity4 = this.activity;
                    // Same fallback as type 1: a null error or a null or empty message shows
                    // something_went_wrong, and otherwise the error's own message is shown. The
                    // button background is not reset in this branch.
                    if (errorMessage3 != null && errorMessage3.length() != 0) {
                        ErrorResponse error4 = apiResult.error;
                        if (error4 == null) {
                            return;
                        }
                        String errorMessage4 = error4.getErrorMessage();
                        if (errorMessage4 != null) {
                            MessageUtils.showMessage(errorMessage4, setPasswordActivity4, MessageType.ERROR, 4);
                            return;
                        }
                        return;
                    }
                    String string3 = setPasswordActivity4.getString(R.string.something_went_wrong);
                    Intrinsics.k("getString(...)", string3);
                    MessageUtils.showMessage(string3, setPasswordActivity4, MessageType.ERROR, 4);
                    return;
                }
                // Results of any other subtype are ignored.
                return;
        }
    }

    /**
     * Type 3 writes to subtitleText and type 4 to messageText. A null or empty string hides the
     * view and leaves its old text. Otherwise the text is set and the view shown.
     */
    public final void showErrorMessage(String str) {
        View view;
        // GONE is the starting value and only a non-empty string switches it to VISIBLE, so the
        // single setVisibility call below covers both outcomes.
        int visibility = View.GONE;
        int i = this.type;
        switch (i) {
            case 3:
                if (!(str == null || str.length() == 0)) {
                    this.activity.getBinding().subtitleText.setText(str);
                    view = this.activity.getBinding().subtitleText;
                    visibility = View.VISIBLE;
                    break;
                } else {
                    view = this.activity.getBinding().subtitleText;
                    break;
                }
            // The default also serves any type other than 3 that reaches here, not just 4.
            default:
                if (!(str == null || str.length() == 0)) {
                    this.activity.getBinding().messageText.setText(str);
                    view = this.activity.getBinding().messageText;
                    visibility = View.VISIBLE;
                    break;
                } else {
                    view = this.activity.getBinding().messageText;
                    break;
                }
        }
        view.setVisibility(visibility);
    }
}
