/*
 * Revalidates the two password fields of a SetPasswordActivity whenever the watched text changes,
 * by passing both texts to SetPasswordViewModel.validatePasswords. The type chosen at construction
 * fixes which field's text is read from the binding, and whether the edited text goes first or
 * second.
 */
package app.coroutines.auth;

import android.text.Editable;
import android.text.TextWatcher;

import com.fentera.fitness.ui.auth.setpassword.SetPasswordActivity;
import com.fentera.fitness.ui.auth.setpassword.SetPasswordViewModel;
import com.fentera.fitness.utils.NoSpaceEdittext;

import gd.Intrinsics;

import lang.support.EditTextUtils;

public final class PasswordTextWatcher implements TextWatcher {
    public final int type;
    public final SetPasswordActivity activity;

    public PasswordTextWatcher(SetPasswordActivity setPasswordActivity, int i) {
        this.type = i;
        this.activity = setPasswordActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.type;
        SetPasswordActivity setPasswordActivity = this.activity;
        switch (i) {
            // Type 0 reads the binding's panel field and passes its text first, the edited text
            // second, and the flag true.
            case 0:
                // Static read of the activity; the value itself is not used
                int i2 = SetPasswordActivity.CLASS_INIT;
                SetPasswordViewModel viewModel = setPasswordActivity.getViewModel();
                NoSpaceEdittext noSpaceEdittext = (NoSpaceEdittext) this.activity.getBinding().panel;
                Intrinsics.k("edPasswordConfirm", noSpaceEdittext);
                // A null Editable is treated as the empty string, so validation still runs with
                // "".
                viewModel.validatePasswords(EditTextUtils.getText(noSpaceEdittext), (editable == null ? "" : editable).toString(), true);
                return;
            // Every other type puts the edited text first, the binding's container text second,
            // and passes false.
            default:
                int i3 = SetPasswordActivity.CLASS_INIT;
                SetPasswordViewModel viewModel2 = setPasswordActivity.getViewModel();
                String obj = (editable == null ? "" : editable).toString();
                NoSpaceEdittext noSpaceEdittext2 = (NoSpaceEdittext) this.activity.getBinding().container;
                Intrinsics.k("edPasswordSignIn", noSpaceEdittext2);
                viewModel2.validatePasswords(obj, EditTextUtils.getText(noSpaceEdittext2), false);
                return;
        }
    }

    /**
     * Only afterTextChanged reacts; this method and onTextChanged are empty because TextWatcher
     * requires them.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
