/*
 * The insert binds the seven fields of a GoogleFitHealthDataEntity into an INSERT OR REPLACE
 * adapter, and the delete binds userId into one shared DELETE statement. Each of the four reads
 * builds a RoomSQLiteQuery with its bound arguments and hands it to query(), which maps the cursor
 * rows back into entities. The two range reads get their query from between(). The reads and the
 * delete suspend and return through a Continuation; only the insert blocks.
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
import com.fentera.fitness.roomdb.entities.GoogleFitHealthDataEntity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import x.g_2;

/**
 * Room-style DAO for the google_fit_health_data table. Every write runs inside its own
 * transaction, and every read releases its cursor and query in a finally block.
 */
public final class GoogleFitHealthDataDao_Impl implements GoogleFitHealthDataDao {
    private final RoomDatabase __db;
    /**
     * Compiled once and reused for every insertHealthData call.
     */
    private final EntityInsertionAdapter<GoogleFitHealthDataEntity> __insertionAdapterOfGoogleFitHealthDataEntity;
    /**
     * Borrowed and handed back on each deleteHealthData call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteHealthData;

    public GoogleFitHealthDataDao_Impl(RoomDatabase __db2) {
        this.__db = __db2;
        this.__insertionAdapterOfGoogleFitHealthDataEntity = new EntityInsertionAdapter<GoogleFitHealthDataEntity>(__db2) {
            @Override
            public String createQuery() {
                // The seven columns are bound by position, 1 to 7, in bind below. A row that
                // clashes with a stored key is replaced.
                return "INSERT OR REPLACE INTO `google_fit_health_data` (`session_id`,`user_id`,`package_name`,`startTimeMillis`,`endTimeMillis`,`dataset`,`session`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GoogleFitHealthDataEntity value) {
                // session_id is the only column bound with no null branch; the read side likewise
                // takes it with getString and no isNull check.
                statement.bindString(1, value.getSessionId());
                // The boxed fields must go through bindNull when null, because bindLong would
                // unbox null and throw.
                if (value.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getUserId());
                }
                if (value.getPackageName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPackageName());
                }
                if (value.getStartTimeMillis() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getStartTimeMillis());
                }
                if (value.getEndTimeMillis() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getEndTimeMillis());
                }
                // dataset and session hold text, the JSON of a session bucket's parts, stored as
                // given.
                if (value.getDataset() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDataset());
                }
                if (value.getSession() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getSession());
                }
            }
        };
        this.__preparedStmtOfDeleteHealthData = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                return "DELETE FROM google_fit_health_data WHERE user_id = ?";
            }
        };
    }

    @Override
    public void insertHealthData(GoogleFitHealthDataEntity healthData) {
        // Room's check that this blocking insert is not called inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfGoogleFitHealthDataEntity.insert(healthData);
            // Skipped when insert throws, so endTransaction then rolls the insert back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object deleteHealthData(int userId, Continuation<? super Unit> continuation) {
        return o3_2.a(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = GoogleFitHealthDataDao_Impl.this.__preparedStmtOfDeleteHealthData.acquire();
                // Binds userId to the single ? of the WHERE clause. A userId with no rows deletes
                // nothing and still commits.
                _stmt.bindLong(1, userId);
                try {
                    GoogleFitHealthDataDao_Impl.this.__db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        GoogleFitHealthDataDao_Impl.this.__db.setTransactionSuccessful();
                        // Returning from inside try still runs both finally blocks: the
                        // transaction ends first, then the statement is released.
                        return Unit.INSTANCE;
                    } finally {
                        GoogleFitHealthDataDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    GoogleFitHealthDataDao_Impl.this.__preparedStmtOfDeleteHealthData.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllHealthDataList(int userId, Continuation<? super List<GoogleFitHealthDataEntity>> continuation) {
        // The 1 is the count of bind arguments, which must match the ? markers in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM google_fit_health_data WHERE user_id = ? ORDER BY startTimeMillis", 1);
        _statement.bindLong(1, userId);
        return query(_statement, continuation);
    }

    @Override
    public Object getDataAfterTimestamp(int userId, long timestamp, Continuation<? super List<GoogleFitHealthDataEntity>> continuation) {
        // Two bind arguments: userId, then the timestamp compared against startTimeMillis.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM google_fit_health_data WHERE user_id = ? AND startTimeMillis > ? ORDER BY startTimeMillis", 2);
        _statement.bindLong(1, userId);
        _statement.bindLong(2, timestamp);
        return query(_statement, continuation);
    }

    @Override
    public Object getHealthDataItems(int userId, long from, long to, Continuation<? super List<GoogleFitHealthDataEntity>> continuation) {
        // Uses the same SQL and bindings as getRemainingHealthData, both built by between().
        return query(between(userId, from, to), continuation);
    }

    @Override
    public Object getRemainingHealthData(int userId, long from, long to, Continuation<? super List<GoogleFitHealthDataEntity>> continuation) {
        return query(between(userId, from, to), continuation);
    }

    /**
     * Builds the range query with userId, from and to bound in that order. The caller must pass it
     * to query(), which releases it.
     */
    private static RoomSQLiteQuery between(int userId, long from, long to) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM google_fit_health_data WHERE user_id = ? AND startTimeMillis BETWEEN ? AND ? ORDER BY startTimeMillis", 3);
        _statement.bindLong(1, userId);
        _statement.bindLong(2, from);
        _statement.bindLong(3, to);
        return _statement;
    }

    /**
     * Shared by all four reads. Each statement passed in is released here once it has been read,
     * so a caller must not reuse it.
     */
    private Object query(final RoomSQLiteQuery _statement, Continuation<? super List<GoogleFitHealthDataEntity>> continuation) {
        return o3_2.b(this.__db, false, new CancellationSignal(), new Callable<List<GoogleFitHealthDataEntity>>() {
            @Override
            public List<GoogleFitHealthDataEntity> call() {
                Cursor _cursor = c_2.p(GoogleFitHealthDataDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfSessionId = g_2.B(_cursor, "session_id");
                    int _cursorIndexOfUserId = g_2.B(_cursor, "user_id");
                    int _cursorIndexOfPackageName = g_2.B(_cursor, "package_name");
                    int _cursorIndexOfStartTimeMillis = g_2.B(_cursor, "startTimeMillis");
                    int _cursorIndexOfEndTimeMillis = g_2.B(_cursor, "endTimeMillis");
                    int _cursorIndexOfDataset = g_2.B(_cursor, "dataset");
                    int _cursorIndexOfSession = g_2.B(_cursor, "session");
                    // Sized to the row count. When no row matches, the result is an empty list,
                    // not null.
                    List<GoogleFitHealthDataEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Nullable columns map a SQL NULL to null instead of 0, so a missing start
                        // or end time stays distinct from epoch 0.
                        _result.add(new GoogleFitHealthDataEntity(
                                _cursor.getString(_cursorIndexOfSessionId),
                                _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getInt(_cursorIndexOfUserId),
                                _cursor.isNull(_cursorIndexOfPackageName) ? null : _cursor.getString(_cursorIndexOfPackageName),
                                _cursor.isNull(_cursorIndexOfStartTimeMillis) ? null : _cursor.getLong(_cursorIndexOfStartTimeMillis),
                                _cursor.isNull(_cursorIndexOfEndTimeMillis) ? null : _cursor.getLong(_cursorIndexOfEndTimeMillis),
                                _cursor.isNull(_cursorIndexOfDataset) ? null : _cursor.getString(_cursorIndexOfDataset),
                                _cursor.isNull(_cursorIndexOfSession) ? null : _cursor.getString(_cursorIndexOfSession)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Hands the query object back for reuse once the cursor is closed.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Empty because all seven columns are ints, longs or Strings, so no type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
