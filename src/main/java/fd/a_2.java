package fd;

import android.widget.EditText;

/**
 * The app's text-field helpers, merged by the minifier under this name (with an OkHttp call).
 * Only the members the compatible-devices screen calls are here.
 */
public final class a_2 {
    private a_2() {}

    /** Puts the cursor at the end of the field's text, as the search field gets focus. */
    public static void c0(EditText editText) {
        lang.support.EditTextUtils.moveCursorToEnd(editText);
    }
}
