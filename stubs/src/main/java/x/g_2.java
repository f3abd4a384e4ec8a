package x;

import android.database.Cursor;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import androidx.room.util.CursorUtil;

/** Stand-in name: helpers of several libraries that the minifier merged under this name. */
public final class g_2 {
    private g_2() {}

    /** Room's CursorUtil.getColumnIndexOrThrow */
    public static int B(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** ViewBindings.findChildViewById */
    public static <T extends View> T t(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Hilt's Preconditions.checkState(expression, message) */
    public static void n(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }

    /** NavHostFragment.findNavController, handed back under the decompile's member names */
    public static nav.MessageUtils.Controller v(Fragment fragment) {
        return nav.MessageUtils.findNavController(fragment);
    }
}
