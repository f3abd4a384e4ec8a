/*
 * Routes clicks on the change-password screen by classId. Ids 0, 1 and 2 pass the clicked view,
 * together with the current, new or confirm password field, to fd.a_2.l0. Every other id asks the
 * fragment to run updatePassword. The fragment and id are fixed at construction, so one instance
 * serves one control.
 */
package changepassword;

import android.view.View;

import com.fentera.fitness.ui.auth.changepassword.ChangePasswordFragment;
import com.fentera.fitness.utils.NoSpaceEdittext;

import gd.v_2;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final int classId;
    public final ChangePasswordFragment fragment;

    public ChangePasswordClickListener(ChangePasswordFragment changePasswordFragment, int i) {
        this.classId = i;
        this.fragment = changePasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            // Ids 0 to 2 read their field from getBinding() at click time rather than at
            // construction, so they get the field of the binding that exists when the click
            // happens.
            case 0:
                int i = ChangePasswordFragment.DEFAULT_INT;
                ChangePasswordFragment changePasswordFragment = this.fragment;
                v_2.l("this$0", changePasswordFragment);
                v_2.i(view);
                NoSpaceEdittext edCurrentPassword = changePasswordFragment.getBinding().edCurrentPassword;
                v_2.k("edCurrentPassword", edCurrentPassword);
                fd.a_2.l0(view, edCurrentPassword);
                return;
            case 1:
                int i2 = ChangePasswordFragment.DEFAULT_INT;
                ChangePasswordFragment changePasswordFragment2 = this.fragment;
                v_2.l("this$0", changePasswordFragment2);
                v_2.i(view);
                NoSpaceEdittext edNewPassword = changePasswordFragment2.getBinding().edNewPassword;
                v_2.k("edNewPassword", edNewPassword);
                fd.a_2.l0(view, edNewPassword);
                return;
            case 2:
                int i3 = ChangePasswordFragment.DEFAULT_INT;
                ChangePasswordFragment changePasswordFragment3 = this.fragment;
                v_2.l("this$0", changePasswordFragment3);
                v_2.i(view);
                NoSpaceEdittext edPasswordConfirm = changePasswordFragment3.getBinding().edPasswordConfirm;
                v_2.k("edPasswordConfirm", edPasswordConfirm);
                fd.a_2.l0(view, edPasswordConfirm);
                return;
            // Any id other than 0, 1 or 2 lands here, for example 3, and the clicked view is not
            // used on this path.
            default:
                int i4 = ChangePasswordFragment.DEFAULT_INT;
                ChangePasswordFragment changePasswordFragment4 = this.fragment;
                v_2.l("this$0", changePasswordFragment4);
                changePasswordFragment4.updatePassword();
                return;
        }
    }
}
