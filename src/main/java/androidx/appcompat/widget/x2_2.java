package androidx.appcompat.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.ui.GuestPasswordDialog;
import app.ui.LoginClickListener;

/**
 * The app's merged OnEditorActionListener (the minifier placed it under this package); kind picks
 * the screen. Kind 5: the "done" key of GuestPasswordDialog's password field submits, as the
 * submit button does (LoginClickListener kind 0). Other kinds leave the key to the system.
 */
public final class x2_2 implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object owner;

    public x2_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (kind == 5 && actionId == EditorInfo.IME_ACTION_DONE) {
            new LoginClickListener((GuestPasswordDialog) owner, 0).onClick(view);
            return true;
        }
        return false;
    }
}
