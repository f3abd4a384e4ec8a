package com.bumptech.glide;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Stand-in name: helpers of several libraries that the minifier merged under this name. */
public final class c_2 {
    private c_2() {}

    /** Room's DBUtil.query, without a cancellation signal. */
    public static Cursor p(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }
}
