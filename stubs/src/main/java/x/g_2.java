package x;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Stand-in name: helpers of several libraries that the minifier merged under this name. */
public final class g_2 {
    private g_2() {}

    /** Room's CursorUtil.getColumnIndexOrThrow */
    public static int B(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
