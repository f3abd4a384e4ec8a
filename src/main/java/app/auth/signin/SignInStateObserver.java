/*
 * Reacts to values pushed to the Sign-In screen, and the constructor's variant fixes which kind of
 * value h expects. Variant 0 takes a Loading state that locks or unlocks the form, 1 a Boolean for
 * the sign-in button, and 2 an ApiResult that opens the terms sheet or shows an error. Variants 3
 * and 4 take error texts for the email and password fields, 5 a chosen language that restarts the
 * screen, and any other variant a LinkTarget that launches a profile-loading coroutine. Each
 * branch casts its argument without a type check, so an observer must only be registered on data
 * of the matching type.
 */
package app.auth.signin;

import android.view.View;
import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import app.util.MessageUtils;
import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;
import app.tasks.LocaleManager;
import app.tasks.MessageType;
import app.ui.NamedItem;
import app.ui.TermsAndConditionsDialog;
import app.ui.toggle.LinkTarget;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.fitness.models.other.Loading;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.ui.auth.login.SignInActivity;
import com.fentera.skandikafitness.R;
import app.databinding.ActivitySignInBinding;

/**
 * Observer callbacks of the Sign-In screen; the variant selects which
 * state is handled.
 */
public final class SignInStateObserver extends sd.i_2 implements rd.l_2 {
    /**
     * Set once at construction, it decides both the cast applied in h and which error label
     * updateErrorText uses.
     */
    public final int variant;
    /**
     * The screen whose binding, analytics, strings and navigation every branch uses.
     */
    public final SignInActivity activity;

    /** Shows the given error text below the field picked by the variant, or hides it when empty. */
    public final void updateErrorText(String str) {
        int i = variant;
        boolean z = true;
        SignInActivity signInActivity = activity;
        switch (i) {
            // Variant 3 targets the email label, and every other variant, including 4, falls to
            // the password label below.
            case 3:
                // z starts true and becomes false only for a non-empty string, so null and "" both
                // hide the label instead of showing blank text.
                if (str != null && str.length() != 0) {
                    z = false;
                }
                if (!z) {
                    ActivitySignInBinding activitySignInBinding = signInActivity.binding;
                    if (activitySignInBinding == null) {
                        // gd.v_2.S is called with the property name when the binding is unset, and
                        // the throw null after it keeps the method from going on with a null
                        // binding; the same pair guards every binding read in this class.
                        gd.v_2.S("binding"); throw null;
                    }
                    // The text is set before the label is made visible, so the label appears
                    // already holding the new message.
                    activitySignInBinding.tvEmailError.setText(str);
                    ActivitySignInBinding activitySignInBinding2 = signInActivity.binding;
                    if (activitySignInBinding2 != null) {
                        activitySignInBinding2.tvEmailError.setVisibility(View.VISIBLE);
                        return;
                    }
                    gd.v_2.S("binding");
                    throw null;
                }
                ActivitySignInBinding activitySignInBinding3 = signInActivity.binding;
                if (activitySignInBinding3 != null) {
                    // GONE rather than INVISIBLE also frees the space the label took in the
                    // layout.
                    activitySignInBinding3.tvEmailError.setVisibility(View.GONE);
                    return;
                }
                gd.v_2.S("binding");
                throw null;
            // Any variant other than 3 lands here, and from h only variant 4 calls this method.
            default:
                if (str != null && str.length() != 0) {
                    z = false;
                }
                if (!z) {
                    ActivitySignInBinding activitySignInBinding4 = signInActivity.binding;
                    if (activitySignInBinding4 == null) {
                        gd.v_2.S("binding"); throw null;
                    }
                    activitySignInBinding4.tvPasswordError.setText(str);
                    ActivitySignInBinding activitySignInBinding5 = signInActivity.binding;
                    if (activitySignInBinding5 != null) {
                        activitySignInBinding5.tvPasswordError.setVisibility(View.VISIBLE);
                        return;
                    }
                    gd.v_2.S("binding");
                    throw null;
                }
                ActivitySignInBinding activitySignInBinding6 = signInActivity.binding;
                if (activitySignInBinding6 != null) {
                    activitySignInBinding6.tvPasswordError.setVisibility(View.GONE);
                    return;
                }
                gd.v_2.S("binding");
                throw null;
        }
    }

    /**
     * Dispatches on the variant and returns Unit from every branch, including the early return in
     * the error case.
     */
    @Override
    public final Object h(Object obj) {
        ApiResult apiResult;
        String str;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = variant;
        boolean z = false;
        SignInActivity signInActivity = activity;
        switch (i) {
            case 0: {
                Loading loading = (Loading) obj;
                // While loading, the button's h() is called and its background is set to the
                // active drawable. Both text fields are then disabled, and the sign-in, sign-up,
                // forgot-password, Google and back views are made unclickable, so the form cannot
                // be edited or resubmitted while the call runs.
                if (loading.isLoading()) {
                    ActivitySignInBinding activitySignInBinding = signInActivity.binding;
                    if (activitySignInBinding == null) {
                        gd.v_2.S("binding"); throw null;
                    }
                    CircularProgressButton circularProgressButton = activitySignInBinding.btnSignIn;
                    circularProgressButton.h();
                    circularProgressButton.setBackground(ContextCompat.getDrawable(signInActivity, R.drawable.bg_active_primary_button));
                    ActivitySignInBinding activitySignInBinding2 = signInActivity.binding;
                    if (activitySignInBinding2 == null) {
                        gd.v_2.S("binding"); throw null;
                    }
                    activitySignInBinding2.edEmailSignIn.setEnabled(false);
                    ActivitySignInBinding activitySignInBinding3 = signInActivity.binding;
                    if (activitySignInBinding3 == null) {
                        gd.v_2.S("binding"); throw null;
                    }
                    activitySignInBinding3.edPasswordSignIn.setEnabled(false);
                    ActivitySignInBinding activitySignInBinding4 = signInActivity.binding;
                    if (activitySignInBinding4 == null) {
                        gd.v_2.S("binding"); throw null;
                    }
                    activitySignInBinding4.btnSignIn.setClickable(false);
                    ActivitySignInBinding activitySignInBinding5 = signInActivity.binding;
                    if (activitySignInBinding5 == null) {
                        gd.v_2.S("binding"); throw null;
                    }
                    activitySignInBinding5.tvSignUp.setClickable(false);
                    ActivitySignInBinding activitySignInBinding6 = signInActivity.binding;
                    if (activitySignInBinding6 == null) {
                        gd.v_2.S("binding"); throw null;
                    }
                    activitySignInBinding6.tvForgotPassword.setClickable(false);
                    ActivitySignInBinding activitySignInBinding7 = signInActivity.binding;
                    if (activitySignInBinding7 == null) {
                        gd.v_2.S("binding"); throw null;
                    }
                    activitySignInBinding7.btnGoogleSignIn.setClickable(false);
                    ActivitySignInBinding activitySignInBinding8 = signInActivity.binding;
                    if (activitySignInBinding8 == null) {
                        gd.v_2.S("binding"); throw null;
                    }
                    TextView textView = activitySignInBinding8.tvTerms;
                    // Swapping the terms text to ScrollingMovementMethod stops its links from
                    // handling taps while loading; the else branch restores LinkMovementMethod.
                    ScrollingMovementMethod scrollingMovementMethod = (ScrollingMovementMethod) ScrollingMovementMethod.getInstance();
                    textView.setMovementMethod(scrollingMovementMethod);
                    ActivitySignInBinding activitySignInBinding9 = signInActivity.binding;
                    if (activitySignInBinding9 == null) {
                        gd.v_2.S("binding"); throw null;
                    }
                    activitySignInBinding9.ivBack.setClickable(false);
                } else {
                    // The else branch undoes each lock set above, view by view, so a view left out
                    // here would stay locked after the first request.
                    ActivitySignInBinding activitySignInBinding10 = signInActivity.binding;
                    if (activitySignInBinding10 == null) {
                        gd.v_2.S("binding"); throw null;
                    }
                    activitySignInBinding10.edEmailSignIn.setEnabled(true);
                    ActivitySignInBinding activitySignInBinding11 = signInActivity.binding;
                    if (activitySignInBinding11 == null) {
                        gd.v_2.S("binding"); throw null;
                    }
                    activitySignInBinding11.edPasswordSignIn.setEnabled(true);
                    ActivitySignInBinding activitySignInBinding12 = signInActivity.binding;
                    if (activitySignInBinding12 == null) {
                        gd.v_2.S("binding"); throw null;
                    }
                    activitySignInBinding12.btnSignIn.setClickable(true);
                    ActivitySignInBinding activitySignInBinding13 = signInActivity.binding;
                    if (activitySignInBinding13 == null) {
                        gd.v_2.S("binding"); throw null;
                    }
                    activitySignInBinding13.tvSignUp.setClickable(true);
                    ActivitySignInBinding activitySignInBinding14 = signInActivity.binding;
                    if (activitySignInBinding14 == null) {
                        gd.v_2.S("binding"); throw null;
                    }
                    TextView textView2 = activitySignInBinding14.tvTerms;
                    textView2.setMovementMethod(LinkMovementMethod.getInstance());
                    // Besides being made clickable, the button is not changed further in this
                    // branch; any later work on it is left to DelayedButtonSetup, launched for the
                    // activity through t.c_2.O.
                    t.c_2.O(com.bumptech.glide.c_2.i(signInActivity), null, 0, new DelayedButtonSetup(signInActivity), 3);
                    ActivitySignInBinding activitySignInBinding15 = signInActivity.binding;
                    if (activitySignInBinding15 == null) {
                        gd.v_2.S("binding"); throw null;
                    }
                    activitySignInBinding15.tvForgotPassword.setClickable(true);
                    ActivitySignInBinding activitySignInBinding16 = signInActivity.binding;
                    if (activitySignInBinding16 == null) {
                        gd.v_2.S("binding"); throw null;
                    }
                    activitySignInBinding16.btnGoogleSignIn.setClickable(true);
                    ActivitySignInBinding activitySignInBinding17 = signInActivity.binding;
                    if (activitySignInBinding17 == null) {
                        gd.v_2.S("binding"); throw null;
                    }
                    activitySignInBinding17.ivBack.setClickable(true);
                }
                return unit;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                // gd.v_2.i is given the Boolean before it is unboxed. True then goes to ce.w_2.h
                // and false to ce.w_2.g, the same call SignInFieldWatcher makes on the button when
                // a field is emptied.
                gd.v_2.i(bool);
                if (bool.booleanValue()) {
                    ActivitySignInBinding activitySignInBinding18 = signInActivity.binding;
                    if (activitySignInBinding18 == null) {
                        gd.v_2.S("binding"); throw null;
                    }
                    CircularProgressButton circularProgressButton2 = activitySignInBinding18.btnSignIn;
                    gd.v_2.k("btnSignIn", circularProgressButton2);
                    ce.w_2.h(circularProgressButton2);
                } else {
                    ActivitySignInBinding activitySignInBinding19 = signInActivity.binding;
                    if (activitySignInBinding19 == null) {
                        gd.v_2.S("binding"); throw null;
                    }
                    CircularProgressButton circularProgressButton3 = activitySignInBinding19.btnSignIn;
                    gd.v_2.k("btnSignIn", circularProgressButton3);
                    ce.w_2.g(circularProgressButton3);
                }
                return unit;
            }
            case 2: {
                apiResult = (ApiResult) obj;
                // Only SuccessResult and ErrorResult are handled, and any other ApiResult is
                // ignored with Unit returned.
                if (apiResult instanceof SuccessResult) {
                    // A success opens the terms bottom sheet, built with argument true and a
                    // variant-0 SignInCallback. It is shown on the activity's A() under the tag
                    // termsAndConditionBottomSheetDialog.
                    TermsAndConditionsDialog dialog = new TermsAndConditionsDialog(true);
                    dialog.callback = new SignInCallback(signInActivity, 0);
                    dialog.n0(signInActivity.A(), "termsAndConditionBottomSheetDialog");
                } else if (apiResult instanceof ErrorResult) {
                    ErrorResponse errorResponse = apiResult.error;
                    String errorMessage = errorResponse != null ? errorResponse.getErrorMessage() : null;
                    // z is true when the error body is missing or its message is null or empty.
                    // For example, an ErrorResult with no ErrorResponse shows the
                    // something_went_wrong string.
                    if (errorMessage == null || errorMessage.length() == 0) {
                        z = true;
                    }
                    String string2;
                    if (!z) {
                        ErrorResponse errorResponse2 = apiResult.error;
                        // The non-empty message is read again from the response, and if that read
                        // yields null the method returns without showing anything.
                        if (errorResponse2 == null || (string2 = errorResponse2.getErrorMessage()) == null) {
                            return unit;
                        }
                    } else {
                        string2 = signInActivity.getString(R.string.something_went_wrong);
                        gd.v_2.k("getString(...)", string2);
                    }
                    // Both paths end here, showing the chosen text as an ERROR message with 4 as
                    // the last argument.
                    MessageUtils.showMessage(string2, signInActivity, MessageType.ERROR, 4);
                }
                return unit;
            }
            // Variants 3 and 4 share the same handling, and updateErrorText checks the variant
            // again to pick the email or password label.
            case 3:
                str = (String) obj;
                updateErrorText(str);
                return unit;
            case 4:
                str = (String) obj;
                updateErrorText(str);
                return unit;
            case 5:
                NamedItem namedItem = (NamedItem) obj;
                gd.v_2.l("it", namedItem);
                // The long name is what analytics receives, while the short name is what gets
                // stored and applied as the language.
                signInActivity.getAnalytics().logEventValue("LANGUAGE_CHANGE", namedItem.longName);
                // The choice is written to the APP_LANGUAGE preference and set on LocaleManager
                // before the screen restarts, so the new SignInActivity is created after the
                // language is applied.
                PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_LANGUAGE, namedItem.shortName);
                String str2 = namedItem.shortName;
                LocaleManager.currentLanguage = str2;
                LocaleManager.applyLanguage(signInActivity, str2);
                // A fresh SignInActivity is started with fade-in and fade-out animations, and this
                // one is finished so the instance built with the old language does not remain.
                com.bumptech.glide.d_2.J(signInActivity, new Intent(signInActivity, SignInActivity.class), R.anim.fade_in, R.anim.fade_out);
                signInActivity.finish();
                return unit;
            default:
                // The LinkTarget is only passed to gd.v_2.l under the name it, and its value does
                // not change what runs.
                gd.v_2.l("it", (LinkTarget) obj);
                // Unlike the other launch in this class, this one passes ce.e0_2.b as the context
                // and 2 as the last argument. The lambda ignores its scope and hands the activity
                // to loadLocalProfileCoroutine.
                t.c_2.O(com.bumptech.glide.c_2.i(signInActivity), ce.e0_2.b, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> LoadLocalProfileCoroutineKt.loadLocalProfileCoroutine(signInActivity, (kotlin.coroutines.Continuation) cont), 2);
                return unit;
        }
    }

    /**
     * Passes 1 to the superclass, matching h taking a single argument.
     */
    public SignInStateObserver(SignInActivity signInActivity, int i) {
        super(1);
        this.variant = i;
        this.activity = signInActivity;
    }
}
