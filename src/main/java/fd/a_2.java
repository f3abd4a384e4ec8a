package fd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bytes.ByteUtils;
import lang.support.EditTextUtils;

/**
 * The app's merged helper class (notes: text-field helpers, the seat range and the BLE checksum
 * live here under minified names). Only the members the app calls are written; the text-field
 * helpers are lang.support.EditTextUtils's.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * The checksum byte of a BLE frame, as two upper-case hex digits: the xor of the bytes of
     * hex, e.g. "f9C000" gives "39".
     */
    public static String h(String hex) {
        int xor = 0;
        for (byte b : ByteUtils.hexToBytes(hex)) {
            xor ^= b & 0xFF;
        }
        return String.format("%02X", xor);
    }

    /** The field's text as a String. */
    public static String I(TextView view) {
        return EditTextUtils.textOf(view);
    }

    /** The show/hide icon of a password field (see EditTextUtils.togglePasswordVisibility). */
    public static void l0(View toggle, EditText editText) {
        EditTextUtils.togglePasswordVisibility(toggle, editText);
    }

    /** Puts the cursor at the end of the field's text, as the compatible-devices search field gets focus. */
    public static void c0(android.widget.EditText editText) {
        lang.support.EditTextUtils.moveCursorToEnd(editText);
    }
}
