/*
 * Stores and reads rows of the in_compatible_device table, each holding a device address and a
 * model name, through Room. Every method builds its SQL work as a Callable and hands it, together
 * with the caller's continuation, to a helper, so the caller gets back whatever that helper
 * returns rather than a direct result. Writes go through one shared insertion adapter or one
 * shared delete statement. Both are created once in the constructor and reused on each call, and
 * each write runs inside its own database transaction.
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
import com.fentera.fitness.roomdb.entities.InCompatibleDeviceEntity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import x.g_2;

public final class InCompatibleDeviceDao_Impl implements InCompatibleDeviceDao {
    private final RoomDatabase __db;
    /**
     * Created once per DAO instance. Its insert accepts either one entity or a list, which is why
     * both insert methods share it.
     */
    private final EntityInsertionAdapter<InCompatibleDeviceEntity> __insertionAdapterOfInCompatibleDeviceEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllInCompatibleDevice;

    public InCompatibleDeviceDao_Impl(RoomDatabase __db2) {
        this.__db = __db2;
        this.__insertionAdapterOfInCompatibleDeviceEntity = new EntityInsertionAdapter<InCompatibleDeviceEntity>(__db2) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing key or unique constraint
                // overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `in_compatible_device` (`device_address`,`model_name`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, InCompatibleDeviceEntity value) {
                // Placeholders are numbered from 1 in column order, and a null field binds SQL
                // NULL rather than throwing.
                if (value.getDeviceAddress() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getDeviceAddress());
                }
                if (value.getModelName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getModelName());
                }
            }
        };
        this.__preparedStmtOfDeleteAllInCompatibleDevice = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                return "DELETE FROM in_compatible_device";
            }
        };
    }

    @Override
    public Object insertInCompatibleDevice(InCompatibleDeviceEntity inCompatibleDeviceList, Continuation<? super Unit> continuation) {
        Continuation<? super Unit> continuation2 = continuation;
        return o3_2.a(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() {
                // If insert throws, setTransactionSuccessful is skipped and the endTransaction in
                // the finally block rolls the insert back.
                InCompatibleDeviceDao_Impl.this.__db.beginTransaction();
                try {
                    InCompatibleDeviceDao_Impl.this.__insertionAdapterOfInCompatibleDeviceEntity.insert(inCompatibleDeviceList);
                    InCompatibleDeviceDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    InCompatibleDeviceDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation2);
    }

    /**
     * Writes every entity of the list into in_compatible_device inside one transaction, so a
     * failure on any element leaves none of them stored. An empty list commits an empty
     * transaction.
     */
    @Override
    public Object insertDeviceDataList(List<InCompatibleDeviceEntity> inCompatibleDeviceList, Continuation<? super Unit> continuation) {
        Continuation<? super Unit> continuation2 = continuation;
        return o3_2.a(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() {
                InCompatibleDeviceDao_Impl.this.__db.beginTransaction();
                try {
                    InCompatibleDeviceDao_Impl.this.__insertionAdapterOfInCompatibleDeviceEntity.insert(inCompatibleDeviceList);
                    InCompatibleDeviceDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    InCompatibleDeviceDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation2);
    }

    @Override
    public Object deleteAllInCompatibleDevice(Continuation<? super Unit> continuation) {
        return o3_2.a(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is acquired before the transaction and released in the
                // outer finally, so it is handed back even when the delete or the commit fails.
                SupportSQLiteStatement _stmt = InCompatibleDeviceDao_Impl.this.__preparedStmtOfDeleteAllInCompatibleDevice.acquire();
                try {
                    InCompatibleDeviceDao_Impl.this.__db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        InCompatibleDeviceDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        InCompatibleDeviceDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    InCompatibleDeviceDao_Impl.this.__preparedStmtOfDeleteAllInCompatibleDevice.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getInCompatibleDeviceList(Continuation<? super List<InCompatibleDeviceEntity>> continuation) {
        // The query has no parameters, hence the argument count of 0. It is released in the
        // finally block after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM in_compatible_device", 0);
        return o3_2.b(this.__db, false, new CancellationSignal(), new Callable<List<InCompatibleDeviceEntity>>() {
            @Override
            public List<InCompatibleDeviceEntity> call() {
                Cursor _cursor = c_2.p(InCompatibleDeviceDao_Impl.this.__db, _statement, false);
                try {
                    // Column positions are resolved once by name before the loop and reused for
                    // every row.
                    int _cursorIndexOfDeviceAddress = g_2.B(_cursor, "device_address");
                    int _cursorIndexOfModelName = g_2.B(_cursor, "model_name");
                    // An empty table gives an empty list, never null.
                    List<InCompatibleDeviceEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Null columns become null fields, since isNull is checked before each
                        // getString.
                        InCompatibleDeviceEntity InCompatibleDeviceEntity2 = new InCompatibleDeviceEntity(_cursor.isNull(_cursorIndexOfDeviceAddress) ? null : _cursor.getString(_cursorIndexOfDeviceAddress), _cursor.isNull(_cursorIndexOfModelName) ? null : _cursor.getString(_cursorIndexOfModelName));
                        _result.add(InCompatibleDeviceEntity2);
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
     * Empty because every column maps to a String with no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
