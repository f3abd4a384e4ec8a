package app.birthdate;

import com.google.android.material.datepicker.w_2;

import lang.functions.Callback;

/**
 * Stores a type selector and a callback for the date picker and holds no logic of its own.
 */
public final class BirthdateDateValidator implements w_2 {
    public final int type;
    public final Callback callback;

    public BirthdateDateValidator(int i, Callback callback) {
        this.type = i;
        this.callback = callback;
    }

    /** The picked date (the selection, in UTC milliseconds) goes to the callback. */
    @Override
    public final void onPositiveButtonClick(Object selection) {
        this.callback.invoke(selection);
    }
}
