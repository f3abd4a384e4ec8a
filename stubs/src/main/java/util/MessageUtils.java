package util;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Stand-in name: Room's CursorUtil, as the decompiled DAOs call it. */
public final class MessageUtils {
    private MessageUtils() {}

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
