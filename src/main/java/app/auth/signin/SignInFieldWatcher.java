package app.auth.signin;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.fitness.ui.auth.login.SignInActivity;
import com.fentera.fitness.ui.auth.login.SignInViewModel;
import app.databinding.ActivitySignInBinding;

/**
 * Watcher shared by the text fields of the Sign-In screen. Variant `0`
 * resets the button and hides the email error when emptied; any other
 * variant resets the button and hides the password error when emptied;
 * both otherwise validate the entered credentials.
 */
public final class SignInFieldWatcher implements TextWatcher {
    public final int variant;
    public final SignInActivity activity;

    /**
     * @param activity The activity whose sign-in form the watcher reacts to.
     * @param variant  Selects the field the watcher belongs to.
     */
    public SignInFieldWatcher(SignInActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Object text = editable;
        boolean z = false;
        SignInActivity signInActivity = activity;
        // Variant 0 is the email field and any other variant is the password field.
        switch (variant) {
            case 0: {
                // A null Editable is treated the same as empty text.
                if (editable == null || editable.length() == 0) {
                    z = true;
                }
                if (z) {
                    ActivitySignInBinding activitySignInBinding = signInActivity.binding;
                    if (activitySignInBinding == null) {
                        gd.v_2.S("binding"); throw null;
                    }
                    CircularProgressButton button = activitySignInBinding.btnSignIn;
                    gd.v_2.k("btnSignIn", button);
                    ce.w_2.g(button);
                    ActivitySignInBinding activitySignInBinding2 = signInActivity.binding;
                    if (activitySignInBinding2 == null) {
                        gd.v_2.S("binding"); throw null;
                    }
                    activitySignInBinding2.tvEmailError.setVisibility(View.GONE);
                    return;
                }
                // Non-empty email text resets the sign-in button and is validated together with
                // the current password field value, as the password field does.
                ActivitySignInBinding activitySignInBinding3 = signInActivity.binding;
                if (activitySignInBinding3 != null) {
                    CircularProgressButton button2 = activitySignInBinding3.btnSignIn;
                    gd.v_2.k("btnSignIn", button2);
                    ce.w_2.g(button2);
                    signInActivity.getViewModel().validateCredentials(text.toString(), fd.a_2.I(activitySignInBinding3.edPasswordSignIn), false);
                    return;
                }
                gd.v_2.S("binding"); throw null;
            }
            default: {
                if (editable == null || editable.length() == 0) {
                    z = true;
                }
                if (!z) {
                    SignInViewModel viewModel = signInActivity.getViewModel();
                    // Editable is non-null on this path, so the empty-string fallback is never
                    // used. The new password text and the current email field value are validated
                    // together.
                    String string = ((editable == null ? "" : text)).toString();
                    ActivitySignInBinding activitySignInBinding4 = signInActivity.binding;
                    if (activitySignInBinding4 != null) {
                        viewModel.validateCredentials(fd.a_2.I(activitySignInBinding4.edEmailSignIn), string, false);
                        return;
                    } else {
                        gd.v_2.S("binding"); throw null;
                    }
                }
                // Emptying the password resets the button and hides its error without running
                // validation.
                ActivitySignInBinding activitySignInBinding5 = signInActivity.binding;
                if (activitySignInBinding5 == null) {
                    gd.v_2.S("binding"); throw null;
                }
                CircularProgressButton button3 = activitySignInBinding5.btnSignIn;
                gd.v_2.k("btnSignIn", button3);
                ce.w_2.g(button3);
                ActivitySignInBinding activitySignInBinding6 = signInActivity.binding;
                if (activitySignInBinding6 == null) {
                    gd.v_2.S("binding"); throw null;
                }
                activitySignInBinding6.tvPasswordError.setVisibility(View.GONE);
                return;
            }
        }
    }
}
