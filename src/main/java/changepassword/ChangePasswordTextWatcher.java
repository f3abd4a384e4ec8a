/*
 * Revalidates the whole change-password form each time one of its three fields changes. classId
 * tells which field the watcher belongs to: 0 is current, 1 is new, and any other id is the
 * confirmation. The changed field's value comes from the Editable, and the other two are read from
 * the binding through fd.a_2.I. All three go to ChangePasswordViewModel.validate in the fixed
 * order current, new, confirm, with a last argument of 1, 2 or 3 naming the changed field.
 */
package changepassword;

import android.text.Editable;
import android.text.TextWatcher;

import com.fentera.fitness.ui.auth.changepassword.ChangePasswordFragment;
import com.fentera.fitness.ui.auth.changepassword.ChangePasswordViewModel;
import com.fentera.fitness.utils.NoSpaceEdittext;

import gd.v_2;

public final class ChangePasswordTextWatcher implements TextWatcher {
    public final int classId;
    public final ChangePasswordFragment fragment;

    public ChangePasswordTextWatcher(ChangePasswordFragment changePasswordFragment, int i) {
        this.classId = i;
        this.fragment = changePasswordFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.classId) {
            case 0:
                int i = ChangePasswordFragment.DEFAULT_INT;
                ChangePasswordFragment changePasswordFragment = this.fragment;
                ChangePasswordViewModel viewModel = changePasswordFragment.getViewModel();
                // A null Editable is treated as an empty string, so validate never gets null for
                // the changed field.
                String obj = (editable == null ? "" : editable).toString();
                NoSpaceEdittext edNewPassword = changePasswordFragment.getBinding().edNewPassword;
                v_2.k("edNewPassword", edNewPassword);
                String text = fd.a_2.I(edNewPassword);
                NoSpaceEdittext edPasswordConfirm = changePasswordFragment.getBinding().edPasswordConfirm;
                v_2.k("edPasswordConfirm", edPasswordConfirm);
                viewModel.validate(obj, text, fd.a_2.I(edPasswordConfirm), 1);
                return;
            case 1:
                int i2 = ChangePasswordFragment.DEFAULT_INT;
                ChangePasswordFragment changePasswordFragment2 = this.fragment;
                ChangePasswordViewModel viewModel2 = changePasswordFragment2.getViewModel();
                NoSpaceEdittext edCurrentPassword = changePasswordFragment2.getBinding().edCurrentPassword;
                v_2.k("edCurrentPassword", edCurrentPassword);
                String text2 = fd.a_2.I(edCurrentPassword);
                String obj2 = (editable == null ? "" : editable).toString();
                NoSpaceEdittext edPasswordConfirm2 = changePasswordFragment2.getBinding().edPasswordConfirm;
                v_2.k("edPasswordConfirm", edPasswordConfirm2);
                // Example: typing "abc" into the new password field calls validate(current, "abc",
                // confirm, 2). The argument order stays fixed and only the value source and field
                // flag change.
                viewModel2.validate(text2, obj2, fd.a_2.I(edPasswordConfirm2), 2);
                return;
            default:
                int i3 = ChangePasswordFragment.DEFAULT_INT;
                ChangePasswordFragment changePasswordFragment3 = this.fragment;
                ChangePasswordViewModel viewModel3 = changePasswordFragment3.getViewModel();
                NoSpaceEdittext edCurrentPassword2 = changePasswordFragment3.getBinding().edCurrentPassword;
                v_2.k("edCurrentPassword", edCurrentPassword2);
                String text3 = fd.a_2.I(edCurrentPassword2);
                NoSpaceEdittext edNewPassword2 = changePasswordFragment3.getBinding().edNewPassword;
                v_2.k("edNewPassword", edNewPassword2);
                // Every id other than 0 and 1 lands here and reports field 3.
                viewModel3.validate(text3, fd.a_2.I(edNewPassword2), (editable == null ? "" : editable).toString(), 3);
                return;
        }
    }

    /**
     * Validation runs only after the text has changed, so this method and onTextChanged do
     * nothing.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
