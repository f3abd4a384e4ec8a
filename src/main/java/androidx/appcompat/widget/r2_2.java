package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.ui.GuestPasswordDialog;
import camera.DevicePicker;

/**
 * The app's merged TextWatcher (the minifier placed it under this package); kind picks the screen.
 * Kind 6: GuestPasswordDialog's password field; the submit button is enabled only while a password
 * is typed.
 */
public final class r2_2 implements TextWatcher {
    public final int kind;
    public final Object owner;

    public r2_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (kind == 6) {
            DevicePicker binding = ((GuestPasswordDialog) owner).binding;
            View submit = binding != null ? (View) binding.selectedKey : null;
            if (submit != null) {
                submit.setEnabled(editable != null && editable.length() > 0);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
