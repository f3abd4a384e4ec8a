package lang.support;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.motion.MotionUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The app's text helpers (a field's text, the show/hide password toggle, the cursor, hex codes),
 * merged by the minifier with OkHttp's RequestBody.create and Material's MotionUtils theme lookups.
 */
public final class EditTextUtils {
    private EditTextUtils() {}

    /** The field's text as a String. */
    public static String textOf(TextView view) {
        return String.valueOf(view.getText());
    }

    public static String getText(TextView view) {
        return textOf(view);
    }

    public static String getTextString(TextView view) {
        return textOf(view);
    }

    public static String getTextValue(TextView view) {
        return textOf(view);
    }

    /**
     * The show/hide icon of a password field: a hidden password is shown and the icon marked
     * selected, a shown one hidden again; the cursor stays at the end.
     */
    public static void togglePasswordVisibility(View toggle, EditText editText) {
        boolean hidden = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        editText.setTransformationMethod(hidden
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        toggle.setSelected(hidden);
        moveCursorToEnd(editText);
    }

    public static void moveCursorToEnd(EditText editText) {
        editText.setSelection(editText.length());
    }

    /** "0AFF" to {0x0A, 0xFF}: two hex digits a byte. */
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** {0x0A, 0xFF} to "0AFF". */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }

    /** OkHttp's RequestBody.create: the text as a request part. */
    public static RequestBody createText(String content, MediaType contentType) {
        return RequestBody.create(content, contentType);
    }

    /** Material's MotionUtils.resolveThemeDuration */
    public static int getIntAttr(Context context, int attrResId, int defaultDuration) {
        return MotionUtils.resolveThemeDuration(context, attrResId, defaultDuration);
    }

    /** Material's MotionUtils.resolveThemeInterpolator */
    public static TimeInterpolator getInterpolatorAttr(Context context, int attrResId, TimeInterpolator defaultInterpolator) {
        return MotionUtils.resolveThemeInterpolator(context, attrResId, defaultInterpolator);
    }
}
