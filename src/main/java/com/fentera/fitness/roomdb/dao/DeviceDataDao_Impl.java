/*
 * Backs each DeviceDataDao call with SQL on device_data_entity. The insert uses an INSERT OR
 * REPLACE adapter and the delete uses a shared DELETE statement, each inside its own blocking
 * transaction. The list read and the replace are suspending calls that return through a
 * Continuation: the read maps cursor rows into DeviceDataEntity objects, and the replace passes a
 * DaoCallDispatcher holding this DAO and the list to DeviceTypeResolver.withTransaction on the
 * same database.
 */
package com.fentera.fitness.roomdb.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.fentera.fitness.roomdb.entities.DeviceDataEntity;

import helper.DeviceTypeResolver;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import x.g_2;

/**
 * Room-style DAO for the device_data_entity table, the cached catalogue of device images by
 * service name.
 */
public final class DeviceDataDao_Impl implements DeviceDataDao {
    private final RoomDatabase __db;
    /**
     * Built once with its SQL and reused for every insertDeviceDataList call.
     */
    private final EntityInsertionAdapter<DeviceDataEntity> __insertionAdapterOfDeviceDataEntity;
    /**
     * One compiled DELETE, borrowed with acquire and handed back with release on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceDataList;

    public DeviceDataDao_Impl(RoomDatabase __db2) {
        this.__db = __db2;
        this.__insertionAdapterOfDeviceDataEntity = new EntityInsertionAdapter<DeviceDataEntity>(__db2) {
            @Override
            public String createQuery() {
                // A row that clashes with a stored row on a key replaces it instead of being
                // rejected. nullif turns a pkId of 0 into NULL, so an entity whose pkId is still 0
                // is written with a NULL pkId rather than the value 0.
                return "INSERT OR REPLACE INTO `device_data_entity` (`pkId`,`id`,`image`,`serviceName`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DeviceDataEntity value) {
                statement.bindLong(1, value.getPkId());
                // id is a boxed Integer, so a null one must go through bindNull: passing it to
                // bindLong would unbox null and throw. image and serviceName follow the same rule
                // with bindString.
                if (value.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getId());
                }
                if (value.getImage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getImage());
                }
                if (value.getServiceName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getServiceName());
                }
            }
        };
        this.__preparedStmtOfDeleteDeviceDataList = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                return "DELETE FROM device_data_entity";
            }
        };
    }

    @Override
    public void insertDeviceDataList(List<DeviceDataEntity> list) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All rows go in under one transaction, so a failure part-way through leaves none of
            // this list stored. An empty list commits with the table unchanged.
            this.__insertionAdapterOfDeviceDataEntity.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs even when the insert throws; setTransactionSuccessful is then skipped, so the
            // transaction rolls back.
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteDeviceDataList() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteDeviceDataList.acquire();
        try {
            this.__db.beginTransaction();
            try {
                // There is no WHERE clause, so every row of the catalogue is removed.
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // The outer finally hands the statement back even when starting the transaction fails.
            this.__preparedStmtOfDeleteDeviceDataList.release(_stmt);
        }
    }

    /** Deletes and inserts in one transaction, so readers never see an empty catalogue. */
    @Override
    public Object replaceDeviceDataList(List<DeviceDataEntity> list, Continuation<? super Unit> continuation) {
        // Seen from Java, a suspend function returns either its result or a marker that it has
        // suspended; this method passes on whatever withTransaction returns.
        return DeviceTypeResolver.withTransaction(this.__db,
                new DaoCallDispatcher(this, 0, list),
                continuation);
    }

    @Override
    public Object getDeviceDataList(Continuation<? super List<DeviceDataEntity>> continuation) {
        // The 0 is the number of bind arguments this query takes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM device_data_entity", 0);
        return o3_2.b(this.__db, false, new CancellationSignal(), new Callable<List<DeviceDataEntity>>() {
            @Override
            public List<DeviceDataEntity> call() {
                Cursor _cursor = c_2.p(DeviceDataDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfPkId = g_2.B(_cursor, "pkId");
                    int _cursorIndexOfId = g_2.B(_cursor, "id");
                    int _cursorIndexOfImage = g_2.B(_cursor, "image");
                    int _cursorIndexOfServiceName = g_2.B(_cursor, "serviceName");
                    // Sized to the row count. An empty table yields an empty list, never null.
                    List<DeviceDataEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // pkId is read with getInt and no null check. The three nullable columns
                        // map a SQL NULL to null instead of 0 or an empty string.
                        _result.add(new DeviceDataEntity(
                                _cursor.getInt(_cursorIndexOfPkId),
                                _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId),
                                _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage),
                                _cursor.isNull(_cursorIndexOfServiceName) ? null : _cursor.getString(_cursorIndexOfServiceName)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Releasing hands the query object back for reuse, so nothing uses it after
                    // this.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /** The body of replaceDeviceDataList's transaction, as DaoCallDispatcher calls it. */
    public static Object invokeReplaceDeviceDataList(DeviceDataDao_Impl dao, List<DeviceDataEntity> list, Continuation<? super Unit> continuation) {
        return DeviceDataDao.DefaultImpls.replaceDeviceDataList(dao, list, continuation);
    }

    /**
     * Empty because every column is an int or a String, so no type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
