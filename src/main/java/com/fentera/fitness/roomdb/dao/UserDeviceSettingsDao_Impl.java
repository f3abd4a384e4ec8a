/*
 * Implements the user device settings store on Room: one insertion adapter writes rows into the
 * UserDeviceSettings table, and three queries read them back filtered by user ID and device
 * address, one of them also by control ID. The insert runs synchronously inside its own
 * transaction and returns the row id. Each read binds its arguments at once and defers the cursor
 * work to a Callable, which it hands to a helper together with the continuation. The two list
 * queries share identical SQL and row mapping. The single-row query differs only in its extra
 * filter, its limit and its null result when nothing matches.
 */
package com.fentera.fitness.roomdb.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.fentera.fitness.roomdb.entities.UserDeviceSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import x.g_2;

public final class UserDeviceSettingsDao_Impl implements UserDeviceSettingsDao {
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every insert. It owns the SQL text and the
     * binding of the six columns.
     */
    private final EntityInsertionAdapter<UserDeviceSettings> __insertionAdapterOfUserDeviceSettings;

    public UserDeviceSettingsDao_Impl(RoomDatabase __db2) {
        this.__db = __db2;
        this.__insertionAdapterOfUserDeviceSettings = new EntityInsertionAdapter<UserDeviceSettings>(__db2) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL. An entity with id 0 is therefore
                // inserted with no explicit id, while id 7 is written as 7 and, with OR REPLACE,
                // overwrites any row that already holds that key.
                return "INSERT OR REPLACE INTO `UserDeviceSettings` (`id`,`user_id`,`device_address`,`control_id`,`value`,`extraData`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserDeviceSettings value) {
                // The id is a primitive long, so it is bound without a null check, and the nullif
                // in the SQL handles the 0 case.
                statement.bindLong(1, value.getId());
                // Every string column binds SQL NULL when its field is null, keeping placeholders
                // 2 to 6 in column order.
                if (value.getUserID() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getUserID());
                }
                if (value.getDeviceAddress() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDeviceAddress());
                }
                if (value.getControlID() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getControlID());
                }
                if (value.getValue() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getValue());
                }
                if (value.getExtraData() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getExtraData());
                }
            }
        };
    }

    @Override
    public long insertUserDeviceSetting(UserDeviceSettings userDeviceSettings) {
        // Room's check rejects this blocking call when it is made from inside a suspending
        // transaction, before any transaction is opened here.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the SQLite row id of the written row; for an entity with id 0 that is the
            // row id SQLite assigned. If the insert throws, the transaction ends without being
            // marked successful and is rolled back.
            long insertionId = this.__insertionAdapterOfUserDeviceSettings.insertAndReturnId(userDeviceSettings);
            this.__db.setTransactionSuccessful();
            return insertionId;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns all settings rows for one user on one device, as a list mapped from the cursor
     * inside the Callable.
     */
    @Override
    public Object getDeviceSettingsOfUser(String userId, String deviceAddress, Continuation<? super List<UserDeviceSettings>> continuation) {
        // Arguments are bound now, on the caller's thread, before the Callable exists, so the
        // Callable only reads. A null userId or deviceAddress binds NULL, and because user_id =
        // NULL is never true in SQL, such a call returns an empty list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM userdevicesettings WHERE user_id = ? AND device_address = ?", 2);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        if (deviceAddress == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, deviceAddress);
        }
        return o3_2.b(this.__db, false, new CancellationSignal(), new Callable<List<UserDeviceSettings>>() {
            @Override
            public List<UserDeviceSettings> call() {
                Cursor _cursor = c_2.p(UserDeviceSettingsDao_Impl.this.__db, _statement, false);
                try {
                    // This variable holds the position of the id column, and the next one holds
                    // user_id.
                    int _cursorIndexOfUserID = g_2.B(_cursor, "id");
                    int _cursorIndexOfUserID2 = g_2.B(_cursor, "user_id");
                    int _cursorIndexOfDeviceAddress = g_2.B(_cursor, "device_address");
                    int _cursorIndexOfControlID = g_2.B(_cursor, "control_id");
                    int _cursorIndexOfValue = g_2.B(_cursor, "value");
                    int _cursorIndexOfExtraData = g_2.B(_cursor, "extraData");
                    // Sized to the row count, so no matching rows yield an empty list, not null.
                    List<UserDeviceSettings> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // id is read with getLong and no null check. Each string column is read
                        // only when it is not null and is otherwise left null.
                        long id = _cursor.getLong(_cursorIndexOfUserID);
                        String userID = null;
                        if (!_cursor.isNull(_cursorIndexOfUserID2)) {
                            userID = _cursor.getString(_cursorIndexOfUserID2);
                        }
                        String deviceAddress = null;
                        if (!_cursor.isNull(_cursorIndexOfDeviceAddress)) {
                            deviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
                        }
                        String controlID = null;
                        if (!_cursor.isNull(_cursorIndexOfControlID)) {
                            controlID = _cursor.getString(_cursorIndexOfControlID);
                        }
                        String value = null;
                        if (!_cursor.isNull(_cursorIndexOfValue)) {
                            value = _cursor.getString(_cursorIndexOfValue);
                        }
                        // Fields are passed in the constructor's order: id, user ID, device
                        // address, control ID, value, extra data.
                        _result.add(new UserDeviceSettings(id, userID, deviceAddress, controlID, value, _cursor.isNull(_cursorIndexOfExtraData) ? null : _cursor.getString(_cursorIndexOfExtraData)));
                    }
                    return _result;
                } finally {
                    // Closing the cursor and then releasing the statement in finally runs even
                    // when mapping throws, so each call frees both exactly once.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Runs the same SQL with the same bindings and mapping as getDeviceSettingsOfUser, so for
     * equal arguments both return the same rows.
     */
    @Override
    public Object getUserDeviceSettingList(String userId, String deviceAddress, Continuation<? super List<UserDeviceSettings>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM userdevicesettings WHERE user_id = ? AND device_address = ?", 2);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        if (deviceAddress == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, deviceAddress);
        }
        return o3_2.b(this.__db, false, new CancellationSignal(), new Callable<List<UserDeviceSettings>>() {
            @Override
            public List<UserDeviceSettings> call() {
                Cursor _cursor = c_2.p(UserDeviceSettingsDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfUserID = g_2.B(_cursor, "id");
                    int _cursorIndexOfUserID2 = g_2.B(_cursor, "user_id");
                    int _cursorIndexOfDeviceAddress = g_2.B(_cursor, "device_address");
                    int _cursorIndexOfControlID = g_2.B(_cursor, "control_id");
                    int _cursorIndexOfValue = g_2.B(_cursor, "value");
                    int _cursorIndexOfExtraData = g_2.B(_cursor, "extraData");
                    List<UserDeviceSettings> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long id = _cursor.getLong(_cursorIndexOfUserID);
                        String userID = null;
                        if (!_cursor.isNull(_cursorIndexOfUserID2)) {
                            userID = _cursor.getString(_cursorIndexOfUserID2);
                        }
                        String deviceAddress = null;
                        if (!_cursor.isNull(_cursorIndexOfDeviceAddress)) {
                            deviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
                        }
                        String controlID = null;
                        if (!_cursor.isNull(_cursorIndexOfControlID)) {
                            controlID = _cursor.getString(_cursorIndexOfControlID);
                        }
                        String value = null;
                        if (!_cursor.isNull(_cursorIndexOfValue)) {
                            value = _cursor.getString(_cursorIndexOfValue);
                        }
                        _result.add(new UserDeviceSettings(id, userID, deviceAddress, controlID, value, _cursor.isNull(_cursorIndexOfExtraData) ? null : _cursor.getString(_cursorIndexOfExtraData)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Looks up the single setting for one control of one user's device.
     */
    @Override
    public Object getUserDeviceSetting(String userId, String deviceAddress, String controlId, Continuation<? super UserDeviceSettings> continuation) {
        // limit 1 caps the result at one row. With no ORDER BY, which row comes back when several
        // share the same user, device and control is left to SQLite.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM userdevicesettings WHERE user_id = ? AND device_address = ? AND control_id = ? limit 1", 3);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        if (deviceAddress == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, deviceAddress);
        }
        // A null controlId binds NULL, which matches no row, so the result is null.
        if (controlId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, controlId);
        }
        return o3_2.b(this.__db, false, new CancellationSignal(), new Callable<UserDeviceSettings>() {
            @Override
            public UserDeviceSettings call() {
                Cursor _cursor = c_2.p(UserDeviceSettingsDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfUserID = g_2.B(_cursor, "id");
                    int _cursorIndexOfUserID2 = g_2.B(_cursor, "user_id");
                    int _cursorIndexOfDeviceAddress = g_2.B(_cursor, "device_address");
                    int _cursorIndexOfControlID = g_2.B(_cursor, "control_id");
                    int _cursorIndexOfValue = g_2.B(_cursor, "value");
                    int _cursorIndexOfExtraData = g_2.B(_cursor, "extraData");
                    // Stays null when moveToFirst finds no row, and that null is what the caller
                    // receives.
                    UserDeviceSettings _result = null;
                    if (_cursor.moveToFirst()) {
                        long id = _cursor.getLong(_cursorIndexOfUserID);
                        String userID = null;
                        if (!_cursor.isNull(_cursorIndexOfUserID2)) {
                            userID = _cursor.getString(_cursorIndexOfUserID2);
                        }
                        String deviceAddress = null;
                        if (!_cursor.isNull(_cursorIndexOfDeviceAddress)) {
                            deviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
                        }
                        String controlID = null;
                        if (!_cursor.isNull(_cursorIndexOfControlID)) {
                            controlID = _cursor.getString(_cursorIndexOfControlID);
                        }
                        String value = null;
                        if (!_cursor.isNull(_cursorIndexOfValue)) {
                            value = _cursor.getString(_cursorIndexOfValue);
                        }
                        _result = new UserDeviceSettings(id, userID, deviceAddress, controlID, value, _cursor.isNull(_cursorIndexOfExtraData) ? null : _cursor.getString(_cursorIndexOfExtraData));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Empty because all six columns map to long or String without type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
