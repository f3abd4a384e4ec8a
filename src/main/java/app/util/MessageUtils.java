package app.util;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.util.CursorUtil;
import androidx.viewbinding.ViewBindings;

import app.navigation.NavigationController;
import app.tasks.MessageType;

import com.google.android.material.snackbar.Snackbar;

import dagger.hilt.internal.Preconditions;

import java.util.Locale;

/**
 * The helpers many screens share: the message banner, number formatting, and the library calls the
 * minifier merged in under this name (view lookups of the view bindings, Room's cursor columns,
 * the fragment's NavController, Hilt's precondition checks).
 */
public final class MessageUtils {
    /** Seconds a message stays when the caller gives none. */
    private static final int DEFAULT_DURATION = 4;

    private MessageUtils() {}

    // --- the message banner

    /**
     * Shows the message over the activity for duration seconds, green for SUCCESS and red for
     * ERROR (no type: ERROR).
     */
    public static void showMessage(String message, Activity activity, MessageType messageType, int duration) {
        View content = activity.findViewById(android.R.id.content);
        Snackbar snackbar = Snackbar.make(content, message, duration * 1000);
        int color = messageType == MessageType.SUCCESS
                ? com.fentera.skandikafitness.R.color.message_success
                : com.fentera.skandikafitness.R.color.message_error;
        snackbar.setBackgroundTint(ContextCompat.getColor(activity, color));
        snackbar.setTextColor(ContextCompat.getColor(activity, com.fentera.skandikafitness.R.color.message_text));
        snackbar.show();
    }

    public static void showMessage(String message, Activity activity, MessageType messageType) {
        showMessage(message, activity, messageType, DEFAULT_DURATION);
    }

    /** showMessage, under the name of its default-arguments form */
    public static void showMessage$default(String message, Activity activity, MessageType messageType, int duration) {
        showMessage(message, activity, messageType, duration);
    }

    /** showMessage, under a second name */
    public static void show(String message, Activity activity, MessageType messageType) {
        showMessage(message, activity, messageType, DEFAULT_DURATION);
    }

    /** showMessage, under its minified name */
    public static void R(String message, Activity activity, MessageType messageType, int duration) {
        showMessage(message, activity, messageType, duration);
    }

    // --- numbers, with two decimals ("1.50"; a dot whatever the locale, as they are also sent)

    public static String formatDecimal(float value) {
        return String.format(Locale.US, "%.2f", value);
    }

    public static String formatFloat(float value) {
        return formatDecimal(value);
    }

    public static String formatTwoDecimals(float value) {
        return formatDecimal(value);
    }

    /** Minutes and seconds as minutes.ss ("2.30" for 2 min 30 s). */
    public static String formatMinutes(float value) {
        return formatDecimal(value);
    }

    public static String formatDouble(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    // --- the fragment's NavController (NavHostFragment.findNavController)

    public static NavigationController findNavController(Fragment fragment) {
        return new NavigationController(NavHostFragment.findNavController(fragment));
    }

    public static NavigationController getNavController(Fragment fragment) {
        return findNavController(fragment);
    }

    // --- view lookups of the view bindings (ViewBindings.findChildViewById)

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findRequiredView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findOptionalView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T t(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    // --- Room's CursorUtil

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    // --- Hilt's Preconditions

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static void checkCondition(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static void check(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static void checkArgument(boolean expression, String message) {
        Preconditions.checkArgument(expression, message);
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
