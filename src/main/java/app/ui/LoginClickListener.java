/*
 * Handles clicks for a GuestPasswordDialog by action number. Action 0 submits the stored email
 * with the typed password, 1 dismisses the dialog, and any other value toggles the visibility of
 * the password field. The password field is read from the dialog's binding at callback.
 */
package app.ui;

import android.view.View;

import camera.DevicePicker;
import com.fentera.fitness.utils.NoSpaceEdittext;
import lang.support.EditTextUtils;
import runtime.NullChecks;

public final class LoginClickListener implements View.OnClickListener {

    public final int action;
    public final GuestPasswordDialog owner;

    public LoginClickListener(GuestPasswordDialog guestPasswordDialog, int action) {
        this.action = action;
        this.owner = guestPasswordDialog;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        GuestPasswordDialog owner = this.owner;
        switch (action) {
            case 0: {
                NullChecks.checkParameter("this$0", owner);
                String email = owner.localUserProfile.getEmail();
                DevicePicker binding = owner.binding;
                // Unlike the toggle branch, this branch does not skip a missing binding; binding
                // goes through checkNotNull before the field is read.
                NullChecks.checkNotNull(binding);
                NoSpaceEdittext passwordField = (NoSpaceEdittext) binding.callback;
                NullChecks.checkExpression("edPassword", passwordField);
                String password = EditTextUtils.textOf(passwordField);
                if (email != null && email.length() != 0 && password.length() > 0) {
                    owner.submitCredentials(email, password);
                }
                NullChecks.checkNotNull(view);
                com.bumptech.glide.d_2.G(view);
                return;
            }
            case 1:
                NullChecks.checkParameter("this$0", owner);
                owner.dismiss();
                return;
            default: {
                NullChecks.checkParameter("this$0", owner);
                DevicePicker binding = owner.binding;
                // If the binding or the field is missing, the toggle does nothing.
                if (binding != null) {
                    NoSpaceEdittext passwordField = (NoSpaceEdittext) binding.callback;
                    if (passwordField != null) {
                        NullChecks.checkNotNull(view);
                        EditTextUtils.togglePasswordVisibility(view, passwordField);
                    }
                }
                return;
            }
        }
    }
}
