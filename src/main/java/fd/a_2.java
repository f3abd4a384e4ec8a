package fd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import lang.support.EditTextUtils;

/**
 * The app's own text-field helpers as the minified build placed them (in a library-named class):
 * the same helpers as {@link EditTextUtils}, under the names the sign-in side calls.
 */
public final class a_2 {
    private a_2() {}

    /** The field's text as a String. */
    public static String I(TextView view) {
        return EditTextUtils.textOf(view);
    }

    /** The show/hide icon of a password field (see EditTextUtils.togglePasswordVisibility). */
    public static void l0(View toggle, EditText editText) {
        EditTextUtils.togglePasswordVisibility(toggle, editText);
    }
}
