package app.birthdate;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

/**
 * The date picker's OK button: hands the picked day (UTC millis) to the callback. Kind 0 serves
 * the create-profile birth-date screen, kind 1 Edit Profile; both do the same.
 */
public final class PositiveButtonAdapter implements MaterialPickerOnPositiveButtonClickListener<Object> {
    public final int kind;
    public final Function1 callback;

    public PositiveButtonAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        this.callback.invoke(selection);
    }
}
