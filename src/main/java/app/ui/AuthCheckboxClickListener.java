/*
 * Routes clicks from the views of a TermsAndConditionsDialog, with `type` choosing the action.
 * Types 0 and 1 pass the tap on to one of the dialog's two checkboxes. Type 2 reads the header
 * checkbox and hands its state to a Google sign-in or sign-up through the dialog's callback, then
 * calls the dialog's `f0()`. Any other type only calls `f0()`. Every branch reads the dialog's
 * `binding` and `callback` at click time, so it sees whatever the dialog holds at that moment.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.fentera.fitness.ui.auth.login.SignInActivity;
import com.fentera.fitness.ui.auth.login.SignInViewModel;
import com.fentera.fitness.ui.auth.signup.SignUpActivity;
import com.fentera.fitness.ui.auth.signup.SignUpViewModel;

import app.auth.signin.SignInCallback;
import app.base.BaseActivity;
import app.databinding.LoadingLayoutBinding;
import checks.NullChecks;

public final class AuthCheckboxClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built. Codes 0 and 1 forward the tap, 2 submits, and any other
     * value goes to the default branch.
     */
    public final int type;
    public final TermsAndConditionsDialog owner;

    public AuthCheckboxClickListener(TermsAndConditionsDialog owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        TermsAndConditionsDialog termsAndConditionsDialog = this.owner;
        switch (i) {
            case 0: {
                NullChecks.checkParameter("this$0", termsAndConditionsDialog);
                LoadingLayoutBinding viewBinding = termsAndConditionsDialog.binding;
                // With no binding the tap is dropped silently, and nothing else happens in this
                // branch.
                if (viewBinding != null) {
                    View checkBox = (CheckBox) viewBinding.mainView;
                    if (checkBox != null) {
                        // `performClick` toggles the checkbox and fires its own listeners, so
                        // tapping the label acts like tapping the box itself.
                        checkBox.performClick();
                    }
                }
                return;
            }
            case 1: {
                NullChecks.checkParameter("this$0", termsAndConditionsDialog);
                LoadingLayoutBinding viewBinding2 = termsAndConditionsDialog.binding;
                if (viewBinding2 != null) {
                    // Case 1 drives the newsletter box, which case 2 sends as the newsletter flag, so
                    // the two must refer to the same field.
                    View checkBox2 = (CheckBox) viewBinding2.headerView;
                    if (checkBox2 != null) {
                        checkBox2.performClick();
                    }
                }
                return;
            }
            case 2: {
                NullChecks.checkParameter("this$0", termsAndConditionsDialog);
                ResultCallback dialogCallback = termsAndConditionsDialog.callback;
                if (dialogCallback != null) {
                    LoadingLayoutBinding viewBinding3 = termsAndConditionsDialog.binding;
                    CompoundButton checkBox3;
                    boolean checked;
                    // The flag is true only if the binding exists, the header checkbox exists and
                    // it is ticked. A missing binding or view sends false.
                    if (viewBinding3 != null && (checkBox3 = (CheckBox) viewBinding3.headerView) != null && checkBox3.isChecked()) {
                        checked = true;
                    } else {
                        checked = false;
                    }
                    // The cast requires the dialog's callback to be a `SignInCallback`. Any other
                    // implementation throws `ClassCastException` here.
                    SignInCallback signInCallback = (SignInCallback) dialogCallback;
                    int callbackType = signInCallback.variant;
                    BaseActivity activity = signInCallback.activity;
                    // Variant 0 expects the activity to be a `SignInActivity`, and any other
                    // variant expects a `SignUpActivity`. A mismatch fails at the cast.
                    switch (callbackType) {
                        case 0: {
                            SignInActivity signInActivity = (SignInActivity) activity;
                            int i2 = SignInActivity.STATE_DEFAULT;
                            SignInViewModel signInViewModel = signInActivity.getViewModel();
                            GoogleSignInAccount account = signInActivity.googleAccount;
                            // The Google account must already be stored on the activity when the
                            // user confirms. A null account fails here, before any sign-in call is
                            // made.
                            NullChecks.checkNotNull(account);
                            // The second argument is always true, and the third is the checkbox
                            // state computed above.
                            signInViewModel.signInWithGoogle(account, true, checked);
                            break;
                        }
                        default: {
                            SignUpActivity signUpActivity = (SignUpActivity) activity;
                            int i3 = SignUpActivity.STATE_DEFAULT;
                            SignUpViewModel signUpViewModel = signUpActivity.getViewModel();
                            GoogleSignInAccount account2 = signUpActivity.googleAccount;
                            NullChecks.checkNotNull(account2);
                            signUpViewModel.signUpWithGoogle(account2, true, checked);
                            break;
                        }
                    }
                }
                // Runs even when no callback is set, so the dialog's `f0()` is reached on every
                // type-2 click.
                termsAndConditionsDialog.f0();
                return;
            }
            default:
                NullChecks.checkParameter("this$0", termsAndConditionsDialog);
                termsAndConditionsDialog.f0();
                return;
        }
    }
}
