/*
 * Handles clicks on the set-password screen, with the type given at construction choosing the
 * action. Types 0 and 1 toggle password visibility on the binding's container or panel field, 2
 * closes the activity, and any other value calls submit.
 */
package app.coroutines.auth;

import android.view.View;

import com.fentera.fitness.ui.auth.setpassword.SetPasswordActivity;
import com.fentera.fitness.utils.NoSpaceEdittext;

import gd.Intrinsics;

import lang.support.EditTextUtils;

public final class SetPasswordClickListener implements View.OnClickListener {
    public final int type;
    public final SetPasswordActivity activity;

    public SetPasswordClickListener(SetPasswordActivity setPasswordActivity, int i) {
        this.type = i;
        this.activity = setPasswordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        SetPasswordActivity setPasswordActivity = this.activity;
        switch (i) {
            case 0:
                // Static read of the activity; the value itself is not used
                int i2 = SetPasswordActivity.CLASS_INIT;
                Intrinsics.l("this$0", setPasswordActivity);
                Intrinsics.i(view);
                NoSpaceEdittext noSpaceEdittext = (NoSpaceEdittext) setPasswordActivity.getBinding().container;
                Intrinsics.k("edPasswordSignIn", noSpaceEdittext);
                // The clicked view goes to togglePasswordVisibility together with the field it
                // controls, here the binding's container.
                EditTextUtils.togglePasswordVisibility(view, noSpaceEdittext);
                return;
            case 1:
                int i3 = SetPasswordActivity.CLASS_INIT;
                Intrinsics.l("this$0", setPasswordActivity);
                Intrinsics.i(view);
                NoSpaceEdittext noSpaceEdittext2 = (NoSpaceEdittext) setPasswordActivity.getBinding().panel;
                Intrinsics.k("edPasswordConfirm", noSpaceEdittext2);
                // Same as type 0, but for the binding's panel field.
                EditTextUtils.togglePasswordVisibility(view, noSpaceEdittext2);
                return;
            case 2:
                int i4 = SetPasswordActivity.CLASS_INIT;
                Intrinsics.l("this$0", setPasswordActivity);
                // Type 2 only finishes the activity; no input is read.
                setPasswordActivity.finish();
                return;
            // The default covers every type other than 0, 1 and 2, including negative values, and
            // all of them call submit.
            default:
                int i5 = SetPasswordActivity.CLASS_INIT;
                Intrinsics.l("this$0", setPasswordActivity);
                setPasswordActivity.submit();
                return;
        }
    }
}
