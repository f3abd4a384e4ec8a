package androidx.appcompat.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.ui.GuestPasswordDialog;
import app.ui.LoginClickListener;
import com.fentera.fitness.ui.auth.changepassword.ChangePasswordFragment;

/**
 * The app's IME-action listeners, merged by the minifier under this library-looking name; kind
 * picks the screen. Kind 1: the change-password screen's confirm field. Only IME_ACTION_DONE (6)
 * is handled: the keyboard is hidden and, when the form is valid (the update button is enabled
 * by the same isValid state), the change is sent as the update button would send it.
 * Kind 5: the "done" key of GuestPasswordDialog's password field submits, as the submit button
 * does (LoginClickListener kind 0). Other kinds leave the key to the system.
 */
public final class x2_2 implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public x2_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (kind) {
            case 1: {
                if (actionId != 6) {
                    return false;
                }
                ChangePasswordFragment fragment = (ChangePasswordFragment) target;
                com.bumptech.glide.d_2.G(textView);
                if (Boolean.TRUE.equals(fragment.getViewModel().isValid.getValue())) {
                    fragment.updatePassword();
                }
                return true;
            }
            case 5: {
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                new LoginClickListener((GuestPasswordDialog) target, 0).onClick(textView);
                return true;
            }
            default:
                return false;
        }
    }
}
