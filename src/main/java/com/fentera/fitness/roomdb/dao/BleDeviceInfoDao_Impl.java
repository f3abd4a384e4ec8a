/*
 * Room DAO implementation for the ble_device_info table, with every method running against the one
 * RoomDatabase passed to the constructor. The two writes run synchronously on the caller's thread,
 * and each wraps its statement in a transaction that commits only if no exception escapes. The two
 * reads bind their arguments into a pooled RoomSQLiteQuery and pass a Callable, together with the
 * caller's Continuation, to o3_2.b. The Callable maps cursor rows to BleDeviceInfoEntity objects
 * and then closes the cursor and releases the query.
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
import com.fentera.fitness.roomdb.entities.BleDeviceInfoEntity;

import x.g_2;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class BleDeviceInfoDao_Impl implements BleDeviceInfoDao {
    /**
     * Shared by every method and by the insertion adapter; all statements and transactions go
     * through it.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every insertDeviceInfoList call.
     */
    private final EntityInsertionAdapter __insertionAdapterOfBleDeviceInfoEntity;

    @Override // com.fentera.fitness.roomdb.dao.BleDeviceInfoDao
    public void deleteDevicesNotInList(Integer userId, List<Integer> deviceIdsFromApi) {
        // Room's check that no suspending transaction is active, since this write blocks the
        // calling thread.
        this.__db.assertNotSuspendingTransaction();
        // The SQL is built by hand because the NOT IN list needs one placeholder per id; for ids
        // [5, 9] the text becomes DELETE FROM ble_device_info WHERE user_id = ? AND device_id NOT
        // IN (?,?).
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM ble_device_info WHERE user_id = ");
        sb.append("?");
        sb.append(" AND device_id NOT IN (");
        int _inputSize = deviceIdsFromApi.size();
        // Adds a comma after every placeholder except the last; an empty list adds nothing and
        // leaves the parentheses empty.
        for (int _i = 0; _i < _inputSize; _i++) {
            sb.append("?");
            if (_i < _inputSize - 1) {
                sb.append(",");
            }
        }
        sb.append(")");
        SupportSQLiteStatement _stmt = this.__db.compileStatement(sb.toString());
        // Placeholder 1 is user_id. A null userId binds NULL, and user_id = NULL is never true in
        // SQL, so no row is deleted.
        if (userId == null) {
            _stmt.bindNull(1);
        }
        else {
            _stmt.bindLong(1, userId.intValue());
        }
        // Ids bind from index 2 in list order, so [5, 9] puts 5 at index 2 and 9 at index 3. A
        // null id binds NULL, and NOT IN with a NULL member is never true, so nothing is deleted.
        int _argIndex = 2;
        Iterator<Integer> it = deviceIdsFromApi.iterator();
        while (it.hasNext()) {
            Integer item = it.next();
            if (item == null) {
                _stmt.bindNull(_argIndex);
            }
            else {
                _stmt.bindLong(_argIndex, item.intValue());
            }
            _argIndex++;
        }
        // Only the execution runs inside the transaction. endTransaction in the finally block
        // rolls back unless setTransactionSuccessful was reached, so a failed delete leaves the
        // table unchanged.
        BleDeviceInfoDao_Impl.this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            BleDeviceInfoDao_Impl.this.__db.setTransactionSuccessful();
        } finally {
            BleDeviceInfoDao_Impl.this.__db.endTransaction();
        }
    }

    @Override // com.fentera.fitness.roomdb.dao.BleDeviceInfoDao
    public void insertDeviceInfoList(List<BleDeviceInfoEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        // One transaction around the whole list makes the insert all-or-nothing: if any row fails,
        // the earlier rows from the same call are rolled back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfBleDeviceInfoEntity.insert(list);
            this.__db.setTransactionSuccessful();

        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.fentera.fitness.roomdb.dao.BleDeviceInfoDao
    public Object getBleDeviceInfo(String deviceAddress, Integer userId, Continuation<? super BleDeviceInfoEntity> continuation) {

        // Two placeholders, matching the count passed to acquire: placeholder 1 is device_address
        // and placeholder 2 is user_id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ble_device_info WHERE device_address = ? AND user_id =? limit 1", 2);
        // A null address or user id binds NULL, which never equals a column value, so no row is
        // found and the result is null.
        if (deviceAddress == null) {
            _statement.bindNull(1);
        }
        else {
            _statement.bindString(1, deviceAddress);
        }
        if (userId == null) {
            _statement.bindNull(2);
        }
        else {
            _statement.bindLong(2, userId.intValue());
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The query, a new CancellationSignal and this Callable go to o3_2.b along with the
        // caller's continuation; the DAO returns whatever that call returns.
        return o3_2.b(__db, false, _cancellationSignal, new Callable<BleDeviceInfoEntity>() {
            @Override // java.util.concurrent.Callable
            public BleDeviceInfoEntity call() {

                Cursor _cursor = c_2.p(BleDeviceInfoDao_Impl.this.__db, _statement, false);
                try {
                    // These positions feed the getInt and getString reads below, so the column
                    // names here must match the table.
                    int _cursorIndexOfId = g_2.B(_cursor, "id");
                    int _cursorIndexOfUserId = g_2.B(_cursor, "user_id");
                    int _cursorIndexOfDeviceId = g_2.B(_cursor, "device_id");
                    int _cursorIndexOfDeviceAddress = g_2.B(_cursor, "device_address");
                    int _cursorIndexOfDisplayName = g_2.B(_cursor, "display_name");
                    int _cursorIndexOfDeviceJson = g_2.B(_cursor, "device_json");
                    // Stays null when the query returns no row, which is what callers get for an
                    // unknown address and user pair.
                    BleDeviceInfoEntity result = null;
                    if (_cursor.moveToFirst()) {

                        // id and device_id are read as plain ints with no null check; the other
                        // four columns are nullable and are checked first.
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        Integer _tmpUserId = null;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        }
                        else {
                            _tmpUserId = Integer.valueOf(_cursor.getInt(_cursorIndexOfUserId));
                        }
                        int _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
                        String _tmpDeviceAddress = null;
                        if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
                            _tmpDeviceAddress = null;
                        }
                        else {
                            _tmpDeviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
                        }
                        String _tmpDisplayName = null;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        }
                        else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        String _tmpDeviceJson = null;
                        if (_cursor.isNull(_cursorIndexOfDeviceJson)) {
                            _tmpDeviceJson = null;
                        }
                        else {
                            _tmpDeviceJson = _cursor.getString(_cursorIndexOfDeviceJson);
                        }

                        // Arguments follow the entity constructor's order: id, user id, device id,
                        // address, display name, device json.
                        result = new BleDeviceInfoEntity(_tmpId, _tmpUserId, _tmpDeviceId, _tmpDeviceAddress, _tmpDisplayName, _tmpDeviceJson);
                    }

                    return result;

                } finally {
                    // Runs whether the mapping returned or threw: it closes the cursor and
                    // releases the pooled query, which must not be used afterwards.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override // com.fentera.fitness.roomdb.dao.BleDeviceInfoDao
    public Object getBleDeviceInfoList(Integer userId, Continuation<? super List<BleDeviceInfoEntity>> continuation) {

        // One placeholder, user_id, matching the count of 1 given to acquire; a null userId
        // matches no row and yields an empty list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ble_device_info WHERE  user_id =?", 1);
        if (userId == null) {
            _statement.bindNull(1);
        }
        else {
            _statement.bindLong(1, userId.intValue());
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return o3_2.b(this.__db, false, _cancellationSignal, new Callable<List<BleDeviceInfoEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<BleDeviceInfoEntity> call() {

                Cursor _cursor = c_2.p(BleDeviceInfoDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = g_2.B(_cursor, "id");
                    int _cursorIndexOfUserId = g_2.B(_cursor, "user_id");
                    int _cursorIndexOfDeviceId = g_2.B(_cursor, "device_id");
                    int _cursorIndexOfDeviceAddress = g_2.B(_cursor, "device_address");
                    int _cursorIndexOfDisplayName = g_2.B(_cursor, "display_name");
                    int _cursorIndexOfDeviceJson = g_2.B(_cursor, "device_json");
                    // Presized to the row count; a cursor with no rows gives an empty list, never
                    // null.
                    List<BleDeviceInfoEntity> _result = new ArrayList<>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext maps every row once,
                    // the first included.
                    while (_cursor.moveToNext()) {

                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        Integer _tmpUserId = null;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        }
                        else {
                            _tmpUserId = Integer.valueOf(_cursor.getInt(_cursorIndexOfUserId));
                        }
                        int _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
                        String _tmpDeviceAddress = null;
                        if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
                            _tmpDeviceAddress = null;
                        }
                        else {
                            _tmpDeviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
                        }
                        String _tmpDisplayName = null;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        }
                        else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        String _tmpDeviceJson = null;
                        if (_cursor.isNull(_cursorIndexOfDeviceJson)) {
                            _tmpDeviceJson = null;
                        }
                        else {
                            _tmpDeviceJson = _cursor.getString(_cursorIndexOfDeviceJson);
                        }

                        BleDeviceInfoEntity _item = new BleDeviceInfoEntity(_tmpId, _tmpUserId, _tmpDeviceId, _tmpDeviceAddress, _tmpDisplayName, _tmpDeviceJson);
                        _result.add(_item);
                    }

                    return _result;

                } finally {
                    // Same cleanup as the single-row read, and it runs even when the mapping
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    public BleDeviceInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter owns both the INSERT text and the binding; its column list and bind indexes
        // 1 to 6 must stay in the same order.
        this.__insertionAdapterOfBleDeviceInfoEntity = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE lets a row that clashes on a unique key overwrite the old row.
                // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is inserted with
                // a NULL id rather than 0.
                return "INSERT OR REPLACE INTO `ble_device_info` (`id`,`user_id`,`device_id`,`device_address`,`display_name`,`device_json`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            // Typed overload called by the generic bind below. id and device id bind directly as
            // longs, and the other fields bind NULL when they are absent.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, BleDeviceInfoEntity entity) {
                supportSQLiteStatement.bindLong(1, entity.getId());

                if (entity.getUserId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, entity.getUserId().intValue());
                }
                supportSQLiteStatement.bindLong(3, entity.getDeviceId());
                if (entity.getDeviceAddress() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, entity.getDeviceAddress());
                }
                if (entity.getDisplayName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, entity.getDisplayName());
                }
                if (entity.getDeviceJson() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, entity.getDeviceJson());
                }
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, Object obj) {
                bind(statement, (BleDeviceInfoEntity) obj);
            }
        };
    }

    /**
     * Empty because every column maps to an int, an Integer or a String, so no type converters are
     * needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
