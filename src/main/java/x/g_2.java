package x;

import android.database.Cursor;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.room.util.CursorUtil;

import app.navigation.NavigationController;
import app.tasks.MessageType;
import app.util.MessageUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.common.base.Strings;

/**
 * The minified name of the app's MessageUtils (showMessage, the view lookups, findNavController,
 * the onAttach check), merged with library calls: Room's CursorUtil and Play services' and Guava's
 * precondition helpers.
 */
public final class g_2 {
    private g_2() {}

    /** MessageUtils.showMessage */
    public static void R(String message, android.content.Context context, MessageType messageType, int duration) {
        MessageUtils.showMessage(message, context, messageType, duration);
    }

    /** MessageUtils.showMessage */
    public static void showMessage(String message, android.content.Context context, MessageType messageType, int duration) {
        MessageUtils.showMessage(message, context, messageType, duration);
    }

    /** MessageUtils.findChildViewById */
    public static View t(View rootView, int id) {
        return MessageUtils.findChildViewById(rootView, id);
    }

    /** MessageUtils.findNavController */
    public static NavigationController v(Fragment fragment) {
        return MessageUtils.findNavController(fragment);
    }

    /** MessageUtils.checkState */
    public static void n(boolean expression, String message) {
        MessageUtils.checkState(expression, message);
    }

    /** Room's CursorUtil.getColumnIndexOrThrow */
    public static int B(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Play services' Preconditions.checkArgument(expression, message) */
    public static void d(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    /** Play services' Preconditions.checkNotEmpty */
    public static String h(String string) {
        return Preconditions.checkNotEmpty(string);
    }

    /** Play services' Preconditions.checkNotNull */
    public static <T> T l(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** Guava's Strings.lenientFormat */
    public static String V(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
