/*
 * Stores and reads program, user-program, training-session and session-data rows through Room for
 * the ZenraRexDao interface. Inserts go through one of four insertion adapters built once in the
 * constructor, each pairing an INSERT OR REPLACE statement with a bind method. Deletes and the
 * sync-flag update go through shared statements that are acquired, bound, executed and released.
 * Every insert, delete and update statement here runs between beginTransaction and endTransaction
 * and is kept only when setTransactionSuccessful is reached. The overridden methods that take a
 * Continuation wrap their work in a Callable handed to o3_2 or DeviceTypeResolver, while the plain
 * ones assert they are not inside a suspending transaction and run on the calling thread. Reads
 * acquire a RoomSQLiteQuery, map cursor rows to entities or single numbers, and close the cursor
 * and release the query in finally.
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
import com.fentera.fitness.roomdb.entities.ProgramEntity;
import com.fentera.fitness.roomdb.entities.SessionDataEntity;
import com.fentera.fitness.roomdb.entities.TrainingSessionEntity;
import com.fentera.fitness.roomdb.entities.UserProgramEntity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import helper.DeviceTypeResolver;

import app.util.MessageUtils;

import query.QueryArgs;

public final class ZenraRexDao_Impl implements ZenraRexDao {
    /**
     * The single database handle behind every method: all transactions, adapters, shared
     * statements and cursors here are opened against it.
     */
    private final RoomDatabase __db;
    /**
     * Each insertion adapter couples fixed INSERT SQL with a bind method that fills the ?
     * placeholders in the same order as the column list. They are created once in the constructor
     * and reused by every insert call.
     */
    private final EntityInsertionAdapter<ProgramEntity> __insertionAdapterOfProgramEntity;
    private final EntityInsertionAdapter<SessionDataEntity> __insertionAdapterOfSessionDataEntity;
    private final EntityInsertionAdapter<TrainingSessionEntity> __insertionAdapterOfTrainingSessionEntity;
    private final EntityInsertionAdapter<UserProgramEntity> __insertionAdapterOfUserProgramEntity;
    /**
     * Each shared statement holds one fixed DELETE or UPDATE. A caller must acquire it, bind every
     * placeholder, execute it and then release it, or the next acquire cannot reuse the compiled
     * statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteSessionData;
    private final SharedSQLiteStatement __preparedStmtOfDeleteTrainingSession;
    private final SharedSQLiteStatement __preparedStmtOfDeleteUserProgram;
    private final SharedSQLiteStatement __preparedStmtOfSetSessionSyncOnServer;

    /**
     * Builds every adapter and shared statement up front from the given database. None of them
     * refers to another, so the order in which they are created has no effect.
     */
    public ZenraRexDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProgramEntity = new EntityInsertionAdapter<ProgramEntity>(__db) {
            @Override
            public String createQuery() {
                // p_id is bound as given, with no nullif, so a key of 0 is stored as 0. OR REPLACE
                // means an insert that clashes with an existing row on a unique key removes that
                // row and writes the new one in its place.
                return "INSERT OR REPLACE INTO `program` (`p_id`,`p_name`,`p_type`) VALUES (?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, ProgramEntity value) {
                // Placeholder positions are 1-based and must follow the column list above: 1 is
                // p_id, 2 is p_name and 3 is p_type.
                stmt.bindLong(1, value.getPId());
                // A null getter result is bound with bindNull rather than bindString, so the
                // column stores SQL NULL. The same pattern repeats for every nullable field in
                // these bind methods.
                if (value.getPName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPName());
                }
                if (value.getPType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPType());
                }
            }
        };
        this.__insertionAdapterOfTrainingSessionEntity = new EntityInsertionAdapter<TrainingSessionEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound session id of 0 into NULL, so SQLite picks the key
                // when the column is an integer primary key. Any other id is written as given, and
                // OR REPLACE then overwrites the row that already has that id. For example, id 0
                // yields a fresh row, while id 7 replaces row 7.
                return "INSERT OR REPLACE INTO `training_session` (`session_id`,`user_program_id`,`user_id`,`start_time`,`duration`,`avg_speed`,`avg_rpm`,`total_kcal`,`total_distance`,`device_name`,`is_sync_on_server`,`device_id`,`avg_power`,`avg_bpm`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, TrainingSessionEntity value) {
                // This goes into the nullif placeholder, so an entity whose sessionId is still 0
                // asks for a new key instead of being stored under 0.
                stmt.bindLong(1, value.getSessionId());
                stmt.bindLong(2, value.getUserProgramId());
                if (value.getUserId() == null) {
                    stmt.bindNull(3);
                } else {
                    // Nullable Integer fields are unboxed with intValue and widened to long by
                    // bindLong. For example, a userId of 42 binds as 42L.
                    stmt.bindLong(3, value.getUserId().intValue());
                }
                if (value.getStartTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getStartTime());
                }
                if (value.getDuration() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getDuration().intValue());
                }
                if (value.getAvgSpeed() == null) {
                    stmt.bindNull(6);
                } else {
                    // Float fields are widened to double before binding, so the stored value
                    // carries float precision. For example, 0.1f is written as about
                    // 0.10000000149, not 0.1.
                    stmt.bindDouble(6, value.getAvgSpeed().floatValue());
                }
                if (value.getAvgRpm() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, value.getAvgRpm().floatValue());
                }
                if (value.getTotalKcal() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getTotalKcal().intValue());
                }
                if (value.getTotalDistance() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.getTotalDistance().floatValue());
                }
                if (value.getDeviceName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getDeviceName());
                }
                // The boolean is written as 1 or 0. The readers below treat any non-zero value as
                // true.
                stmt.bindLong(11, value.isSyncOnServer() ? 1L : 0L);
                if (value.getDevice_id() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getDevice_id());
                }
                if (value.getAvgPower() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindDouble(13, value.getAvgPower().floatValue());
                }
                if (value.getAvgBpm() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindDouble(14, value.getAvgBpm().floatValue());
                }
            }
        };
        this.__insertionAdapterOfUserProgramEntity = new EntityInsertionAdapter<UserProgramEntity>(__db) {
            @Override
            public String createQuery() {
                // user_program_id uses the same nullif trick as training_session: an id of 0
                // becomes NULL so SQLite chooses the key, and any other id replaces a matching
                // row.
                return "INSERT OR REPLACE INTO `user_program` (`user_program_id`,`p_id`,`user_id`,`programName`) VALUES (nullif(?, 0),?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, UserProgramEntity value) {
                stmt.bindLong(1, value.getUserProgramId());
                stmt.bindLong(2, value.getPId());
                // userId is bound straight from the getter with bindLong and no null branch,
                // unlike the nullable userId of TrainingSessionEntity.
                stmt.bindLong(3, value.getUserId());
                if (value.getProgramName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getProgramName());
                }
            }
        };
        this.__insertionAdapterOfSessionDataEntity = new EntityInsertionAdapter<SessionDataEntity>(__db) {
            @Override
            public String createQuery() {
                // session_data_id is passed through nullif(?, 0) as well, so every sample built
                // with id 0 gets its own key instead of overwriting one another.
                return "INSERT OR REPLACE INTO `session_data` (`session_data_id`,`session_id`,`date`,`second`,`distance`,`speed`,`power`,`rpm`,`bpm`,`calories`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, SessionDataEntity value) {
                stmt.bindLong(1, value.getSessionDataId());
                // session_id links each sample to its training session. The session-data delete,
                // getSessionData and every aggregate query below filter on this column.
                stmt.bindLong(2, value.getSessionId());
                if (value.getDate() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDate());
                }
                if (value.getSecond() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getSecond().intValue());
                }
                if (value.getDistance() == null) {
                    stmt.bindNull(5);
                } else {
                    // Distance and speed are floats widened to double, while power, rpm, bpm and
                    // calories are Integers bound as longs. getSessionData reads them back with
                    // the matching getFloat or getInt.
                    stmt.bindDouble(5, value.getDistance().floatValue());
                }
                if (value.getSpeed() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.getSpeed().floatValue());
                }
                if (value.getPower() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getPower().intValue());
                }
                if (value.getRpm() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getRpm().intValue());
                }
                if (value.getBpm() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getBpm().intValue());
                }
                if (value.getKcal() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getKcal().intValue());
                }
            }
        };
        // Removes every session_data row carrying the given session id, whether there are none,
        // one or many.
        this.__preparedStmtOfDeleteSessionData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM session_data WHERE session_id=?";
            }
        };
        // This statement names only training_session. The samples of that session are removed by
        // the separate session-data delete.
        this.__preparedStmtOfDeleteTrainingSession = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM training_session WHERE session_id=?";
            }
        };
        // Both p_id and user_id must match. If the pair occurs in several rows, all of them are
        // deleted.
        this.__preparedStmtOfDeleteUserProgram = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM user_program WHERE p_id=? AND user_id=?";
            }
        };
        // Placeholder 1 is the flag (1 or 0) and placeholder 2 the session id, matching the order
        // in which setSessionSyncOnServer binds them.
        this.__preparedStmtOfSetSessionSyncOnServer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE training_session SET is_sync_on_server=? WHERE session_id=?";
            }
        };
    }

    /**
     * Inserts or replaces one program row synchronously on the calling thread. It first asserts it
     * is not inside a suspending transaction, then wraps the insert in its own transaction.
     */
    @Override
    public void insertTrainingProgram(ProgramEntity program) {
        this.__db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the change back. Otherwise endTransaction commits it.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfProgramEntity.insert(program);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The insert runs inside the Callable handed to o3_2.a together with the continuation. The row
     * id it produces is the Long value this method yields.
     */
    @Override
    public Object insertTrainingSession(final TrainingSessionEntity trainingSessionEntity, Continuation<? super Long> $completion) {
        return o3_2.a(this.__db, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                ZenraRexDao_Impl.this.__db.beginTransaction();
                try {
                    // insertAndReturnId gives the rowid of the written row. When sessionId was 0,
                    // that is the key SQLite chose through nullif, which the caller can use as the
                    // session_id of later session_data rows.
                    long _result = ZenraRexDao_Impl.this.__insertionAdapterOfTrainingSessionEntity.insertAndReturnId(trainingSessionEntity);
                    ZenraRexDao_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(_result);
                } finally {
                    ZenraRexDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Synchronous counterpart of the user-program insert, with the same assert, transaction and
     * rollback-on-throw sequence as insertTrainingProgram.
     */
    @Override
    public void insertUserProgram(UserProgramEntity userProgram) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfUserProgramEntity.insert(userProgram);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Hands the work to DeviceTypeResolver.withTransaction as a lambda that calls
     * ZenraRexDao.DefaultImpls.addUserProgram with this DAO and the supplied continuation.
     */
    @Override
    public Object addUserProgram(final UserProgramEntity userProgramEntity, Continuation<? super Unit> $completion) {
        // Runs the interface's default implementation inside a database transaction
        return DeviceTypeResolver.withTransaction(this.__db,
                continuation -> ZenraRexDao.DefaultImpls.addUserProgram(ZenraRexDao_Impl.this, userProgramEntity, continuation),
                $completion);
    }

    /**
     * Deletes one training_session row by id inside the Callable handed to o3_2.a. The captured
     * sessionId is final so the Callable can read it when it runs.
     */
    @Override
    public Object deleteTrainingSession(final int sessionId, Continuation<? super Unit> $completion) {
        return o3_2.a(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired and bound before the transaction starts. The outer
                // finally releases it whether the delete succeeds or throws.
                SupportSQLiteStatement _stmt = ZenraRexDao_Impl.this.__preparedStmtOfDeleteTrainingSession.acquire();
                _stmt.bindLong(1, sessionId);
                try {
                    // The inner try ends the transaction before the outer finally releases the
                    // statement. If executeUpdateDelete throws, the transaction rolls back and the
                    // statement is still released.
                    ZenraRexDao_Impl.this.__db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        ZenraRexDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ZenraRexDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    ZenraRexDao_Impl.this.__preparedStmtOfDeleteTrainingSession.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Synchronous delete of every user_program row with the given p_id and userId, following the
     * same acquire, bind, transaction and release order as the suspending deletes.
     */
    @Override
    public void deleteUserProgram(int p_id, int userId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteUserProgram.acquire();
        _stmt.bindLong(1, p_id);
        _stmt.bindLong(2, userId);
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteUserProgram.release(_stmt);
        }
    }

    @Override
    public Object isUserProgramAlreadyExists(int p_id, int userId, Continuation<? super Integer> $completion) {
        // COUNT returns one row even when nothing matches, so a pair that is absent yields 0
        // rather than null. For example, two rows with p_id 3 and user_id 9 give 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(user_program_id) FROM user_program WHERE p_id=? AND user_id=?", 2);
        _statement.bindLong(1, p_id);
        // Only position 1 is bound here. Position 2 and userId go to
        // QueryArgs.bindAndCreateSignal, which also returns the CancellationSignal passed on with
        // the Callable.
        final CancellationSignal _cancellationSignal = QueryArgs.bindAndCreateSignal(_statement, 2, userId);
        return o3_2.b(this.__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Integer _result;
                Cursor _cursor = c_2.p(ZenraRexDao_Impl.this.__db, _statement, false);
                try {
                    // The result is boxed only when a first row exists and its value is not NULL.
                    // Otherwise null is returned.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = Integer.valueOf(_cursor.getInt(0));
                        return _result;
                    }
                    _result = null;
                    return _result;
                } finally {
                    // The cursor is closed before the query is released, in finally, so both
                    // happen even when reading throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getUserProgram(int userId, int p_id, Continuation<? super UserProgramEntity> $completion) {
        // The placeholders here are user_id first and p_id second, the reverse of the count query.
        // userId is bound to 1, and p_id goes to position 2 through QueryArgs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_program WHERE user_id =? AND p_id = ? LIMIT 1", 2);
        _statement.bindLong(1, userId);
        final CancellationSignal _cancellationSignal = QueryArgs.bindAndCreateSignal(_statement, 2, p_id);
        return o3_2.b(this.__db, false, _cancellationSignal, new Callable<UserProgramEntity>() {
            @Override
            public UserProgramEntity call() throws Exception {
                UserProgramEntity _result;
                Cursor _cursor = c_2.p(ZenraRexDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfUserProgramId = MessageUtils.getColumnIndexOrThrow(_cursor, "user_program_id");
                    int _cursorIndexOfPId = MessageUtils.getColumnIndexOrThrow(_cursor, "p_id");
                    int _cursorIndexOfUserId = MessageUtils.getColumnIndexOrThrow(_cursor, "user_id");
                    int _cursorIndexOfProgramName = MessageUtils.getColumnIndexOrThrow(_cursor, "programName");
                    // LIMIT 1 means at most one row comes back. With no matching row, moveToFirst
                    // is false and the result is null rather than an exception.
                    if (_cursor.moveToFirst()) {
                        // The three id columns are read with getInt without a null check, while
                        // programName is read only when it is not NULL.
                        _result = new UserProgramEntity(_cursor.getInt(_cursorIndexOfUserProgramId), _cursor.getInt(_cursorIndexOfPId), _cursor.getInt(_cursorIndexOfUserId), _cursor.isNull(_cursorIndexOfProgramName) ? null : _cursor.getString(_cursorIndexOfProgramName));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getUserProgram(int userProgramId, Continuation<? super UserProgramEntity> $completion) {
        // Looks up a user program by its own key. The single placeholder is filled only through
        // QueryArgs.bindAndCreateSignal, with userProgramId at position 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_program WHERE user_program_id=? LIMIT 1", 1);
        final CancellationSignal _cancellationSignal = QueryArgs.bindAndCreateSignal(_statement, 1, userProgramId);
        return o3_2.b(this.__db, false, _cancellationSignal, new Callable<UserProgramEntity>() {
            @Override
            public UserProgramEntity call() throws Exception {
                UserProgramEntity _result;
                Cursor _cursor = c_2.p(ZenraRexDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfUserProgramId = MessageUtils.getColumnIndexOrThrow(_cursor, "user_program_id");
                    int _cursorIndexOfPId = MessageUtils.getColumnIndexOrThrow(_cursor, "p_id");
                    int _cursorIndexOfUserId = MessageUtils.getColumnIndexOrThrow(_cursor, "user_id");
                    int _cursorIndexOfProgramName = MessageUtils.getColumnIndexOrThrow(_cursor, "programName");
                    if (_cursor.moveToFirst()) {
                        _result = new UserProgramEntity(_cursor.getInt(_cursorIndexOfUserProgramId), _cursor.getInt(_cursorIndexOfPId), _cursor.getInt(_cursorIndexOfUserId), _cursor.isNull(_cursorIndexOfProgramName) ? null : _cursor.getString(_cursorIndexOfProgramName));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public TrainingSessionEntity getCurrentSessionById(int sessionId) {
        // Synchronous session lookup: the query is built and bound, the
        // not-in-suspending-transaction assertion runs, and the cursor is read on the calling
        // thread.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM training_session WHERE session_id=? LIMIT 1", 1);
        _statement.bindLong(1, sessionId);
        this.__db.assertNotSuspendingTransaction();
        TrainingSessionEntity _result = null;
        Cursor _cursor = c_2.p(this.__db, _statement, false);
        try {
            // Column positions are resolved by name once, before any row is read, so the entity
            // mapping does not depend on the column order that SELECT * returns.
            int _cursorIndexOfSessionId = MessageUtils.getColumnIndexOrThrow(_cursor, "session_id");
            int _cursorIndexOfUserProgramId = MessageUtils.getColumnIndexOrThrow(_cursor, "user_program_id");
            int _cursorIndexOfUserId = MessageUtils.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfStartTime = MessageUtils.getColumnIndexOrThrow(_cursor, "start_time");
            int _cursorIndexOfDuration = MessageUtils.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfAvgSpeed = MessageUtils.getColumnIndexOrThrow(_cursor, "avg_speed");
            int _cursorIndexOfAvgRpm = MessageUtils.getColumnIndexOrThrow(_cursor, "avg_rpm");
            int _cursorIndexOfTotalKcal = MessageUtils.getColumnIndexOrThrow(_cursor, "total_kcal");
            int _cursorIndexOfTotalDistance = MessageUtils.getColumnIndexOrThrow(_cursor, "total_distance");
            int _cursorIndexOfDeviceName = MessageUtils.getColumnIndexOrThrow(_cursor, "device_name");
            int _cursorIndexOfIsSyncOnServer = MessageUtils.getColumnIndexOrThrow(_cursor, "is_sync_on_server");
            int _cursorIndexOfDeviceId = MessageUtils.getColumnIndexOrThrow(_cursor, "device_id");
            int _cursorIndexOfAvgPower = MessageUtils.getColumnIndexOrThrow(_cursor, "avg_power");
            int _cursorIndexOfAvgBpm = MessageUtils.getColumnIndexOrThrow(_cursor, "avg_bpm");
            // Only the first row is mapped. If no session has this id, _result keeps its initial
            // null and that is returned.
            if (_cursor.moveToFirst()) {
                int _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
                int _tmpUserProgramId = _cursor.getInt(_cursorIndexOfUserProgramId);
                Integer _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfUserId));
                String _tmpStartTime = _cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime);
                Integer _tmpDuration = _cursor.isNull(_cursorIndexOfDuration) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDuration));
                Float _tmpAvgSpeed = _cursor.isNull(_cursorIndexOfAvgSpeed) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfAvgSpeed));
                Float _tmpAvgRpm = _cursor.isNull(_cursorIndexOfAvgRpm) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfAvgRpm));
                Integer _tmpTotalKcal = _cursor.isNull(_cursorIndexOfTotalKcal) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTotalKcal));
                Float _tmpTotalDistance = _cursor.isNull(_cursorIndexOfTotalDistance) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfTotalDistance));
                String _tmpDeviceName = _cursor.isNull(_cursorIndexOfDeviceName) ? null : _cursor.getString(_cursorIndexOfDeviceName);
                // The flag is decoded as non-zero means true, matching the 1 or 0 written by the
                // training-session adapter.
                boolean _tmpIsSyncOnServer = _cursor.getInt(_cursorIndexOfIsSyncOnServer) != 0;
                String _tmpDevice_id = _cursor.isNull(_cursorIndexOfDeviceId) ? null : _cursor.getString(_cursorIndexOfDeviceId);
                Float _tmpAvgPower = _cursor.isNull(_cursorIndexOfAvgPower) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfAvgPower));
                Float _tmpAvgBpm = _cursor.isNull(_cursorIndexOfAvgBpm) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfAvgBpm));
                _result = new TrainingSessionEntity(_tmpSessionId, _tmpUserProgramId, _tmpUserId, _tmpStartTime, _tmpDuration, _tmpAvgSpeed, _tmpAvgRpm, _tmpTotalKcal, _tmpTotalDistance, _tmpDeviceName, _tmpIsSyncOnServer, _tmpDevice_id, _tmpAvgPower, _tmpAvgBpm);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object getUserSessions(int userId, Continuation<? super List<TrainingSessionEntity>> $completion) {
        // Returns every session of one user, with userId bound at position 1 through QueryArgs.
        // With no ORDER BY, rows come back in whatever order SQLite produces.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM training_session WHERE user_id=?", 1);
        final CancellationSignal _cancellationSignal = QueryArgs.bindAndCreateSignal(_statement, 1, userId);
        return o3_2.b(this.__db, false, _cancellationSignal, new Callable<List<TrainingSessionEntity>>() {
            @Override
            public List<TrainingSessionEntity> call() throws Exception {
                Cursor _cursor = c_2.p(ZenraRexDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfSessionId = MessageUtils.getColumnIndexOrThrow(_cursor, "session_id");
                    int _cursorIndexOfUserProgramId = MessageUtils.getColumnIndexOrThrow(_cursor, "user_program_id");
                    int _cursorIndexOfUserId = MessageUtils.getColumnIndexOrThrow(_cursor, "user_id");
                    int _cursorIndexOfStartTime = MessageUtils.getColumnIndexOrThrow(_cursor, "start_time");
                    int _cursorIndexOfDuration = MessageUtils.getColumnIndexOrThrow(_cursor, "duration");
                    int _cursorIndexOfAvgSpeed = MessageUtils.getColumnIndexOrThrow(_cursor, "avg_speed");
                    int _cursorIndexOfAvgRpm = MessageUtils.getColumnIndexOrThrow(_cursor, "avg_rpm");
                    int _cursorIndexOfTotalKcal = MessageUtils.getColumnIndexOrThrow(_cursor, "total_kcal");
                    int _cursorIndexOfTotalDistance = MessageUtils.getColumnIndexOrThrow(_cursor, "total_distance");
                    int _cursorIndexOfDeviceName = MessageUtils.getColumnIndexOrThrow(_cursor, "device_name");
                    int _cursorIndexOfIsSyncOnServer = MessageUtils.getColumnIndexOrThrow(_cursor, "is_sync_on_server");
                    int _cursorIndexOfDeviceId = MessageUtils.getColumnIndexOrThrow(_cursor, "device_id");
                    int _cursorIndexOfAvgPower = MessageUtils.getColumnIndexOrThrow(_cursor, "avg_power");
                    int _cursorIndexOfAvgBpm = MessageUtils.getColumnIndexOrThrow(_cursor, "avg_bpm");
                    // The list is sized from the row count up front. When the user has no
                    // sessions, the loop never runs and an empty list is returned, not null.
                    List<TrainingSessionEntity> _result = new ArrayList<>(_cursor.getCount());
                    // moveToNext starts from before the first row, so the first call lands on row
                    // one and the loop stops after the last row.
                    while (_cursor.moveToNext()) {
                        int _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
                        int _tmpUserProgramId = _cursor.getInt(_cursorIndexOfUserProgramId);
                        Integer _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfUserId));
                        String _tmpStartTime = _cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime);
                        Integer _tmpDuration = _cursor.isNull(_cursorIndexOfDuration) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDuration));
                        Float _tmpAvgSpeed = _cursor.isNull(_cursorIndexOfAvgSpeed) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfAvgSpeed));
                        Float _tmpAvgRpm = _cursor.isNull(_cursorIndexOfAvgRpm) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfAvgRpm));
                        Integer _tmpTotalKcal = _cursor.isNull(_cursorIndexOfTotalKcal) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTotalKcal));
                        Float _tmpTotalDistance = _cursor.isNull(_cursorIndexOfTotalDistance) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfTotalDistance));
                        String _tmpDeviceName = _cursor.isNull(_cursorIndexOfDeviceName) ? null : _cursor.getString(_cursorIndexOfDeviceName);
                        boolean _tmpIsSyncOnServer = _cursor.getInt(_cursorIndexOfIsSyncOnServer) != 0;
                        String _tmpDevice_id = _cursor.isNull(_cursorIndexOfDeviceId) ? null : _cursor.getString(_cursorIndexOfDeviceId);
                        Float _tmpAvgPower = _cursor.isNull(_cursorIndexOfAvgPower) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfAvgPower));
                        Float _tmpAvgBpm = _cursor.isNull(_cursorIndexOfAvgBpm) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfAvgBpm));
                        TrainingSessionEntity _item = new TrainingSessionEntity(_tmpSessionId, _tmpUserProgramId, _tmpUserId, _tmpStartTime, _tmpDuration, _tmpAvgSpeed, _tmpAvgRpm, _tmpTotalKcal, _tmpTotalDistance, _tmpDeviceName, _tmpIsSyncOnServer, _tmpDevice_id, _tmpAvgPower, _tmpAvgBpm);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertSessionData(final SessionDataEntity sessionDataEntity, Continuation<? super Unit> $completion) {
        // Inserts one sample row through the session-data adapter, inside the Callable handed to
        // o3_2.a with a transaction that is kept only if the insert returns normally.
        return o3_2.a(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ZenraRexDao_Impl.this.__db.beginTransaction();
                try {
                    ZenraRexDao_Impl.this.__insertionAdapterOfSessionDataEntity.insert(sessionDataEntity);
                    ZenraRexDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ZenraRexDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteSessionData(final int sessionId, Continuation<? super Unit> $completion) {
        return o3_2.a(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Clears all samples of a session, with the same acquire, bind, transaction and
                // release order as the training-session delete.
                SupportSQLiteStatement _stmt = ZenraRexDao_Impl.this.__preparedStmtOfDeleteSessionData.acquire();
                _stmt.bindLong(1, sessionId);
                try {
                    ZenraRexDao_Impl.this.__db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        ZenraRexDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ZenraRexDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    ZenraRexDao_Impl.this.__preparedStmtOfDeleteSessionData.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getKcal(int sessionId, Continuation<? super Integer> $completion) {
        // MAX gives the largest calories value among the session's rows. For example, samples of
        // 12, 30 and 25 return 30. With no rows, MAX is NULL and the method yields null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(calories) FROM session_data WHERE session_id=?", 1);
        final CancellationSignal _cancellationSignal = QueryArgs.bindAndCreateSignal(_statement, 1, sessionId);
        return o3_2.b(this.__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Integer _result;
                Cursor _cursor = c_2.p(ZenraRexDao_Impl.this.__db, _statement, false);
                try {
                    // Aggregates always produce exactly one row, so the isNull check is what
                    // separates a session with no usable values from a real result.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = Integer.valueOf(_cursor.getInt(0));
                        return _result;
                    }
                    _result = null;
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAverageRpm(int sessionId, Continuation<? super Float> $completion) {
        // AVG skips NULL rpm values and returns NULL when none remain. For example, 60, 70 and 80
        // average to 70.0, while a session with no rows yields null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT AVG(rpm) FROM session_data WHERE session_id=?", 1);
        final CancellationSignal _cancellationSignal = QueryArgs.bindAndCreateSignal(_statement, 1, sessionId);
        return o3_2.b(this.__db, false, _cancellationSignal, new Callable<Float>() {
            @Override
            public Float call() throws Exception {
                Float _result;
                Cursor _cursor = c_2.p(ZenraRexDao_Impl.this.__db, _statement, false);
                try {
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        // SQLite computes the average as a double, and getFloat narrows it to
                        // float. For example, 70.333333... comes back as about 70.33333f.
                        _result = Float.valueOf(_cursor.getFloat(0));
                        return _result;
                    }
                    _result = null;
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAverageSpeed(int sessionId, Continuation<? super Float> $completion) {
        // Same pattern as the rpm average, applied to the speed column of the session's samples.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT AVG(speed) FROM session_data WHERE session_id=?", 1);
        final CancellationSignal _cancellationSignal = QueryArgs.bindAndCreateSignal(_statement, 1, sessionId);
        return o3_2.b(this.__db, false, _cancellationSignal, new Callable<Float>() {
            @Override
            public Float call() throws Exception {
                Float _result;
                Cursor _cursor = c_2.p(ZenraRexDao_Impl.this.__db, _statement, false);
                try {
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = Float.valueOf(_cursor.getFloat(0));
                        return _result;
                    }
                    _result = null;
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAvgPower(int sessionId, Continuation<? super Float> $completion) {
        // Averages the integer power column. The result is fractional when needed, for example 100
        // and 101 give 100.5.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT AVG(power) FROM session_data WHERE session_id=? ", 1);
        final CancellationSignal _cancellationSignal = QueryArgs.bindAndCreateSignal(_statement, 1, sessionId);
        return o3_2.b(this.__db, false, _cancellationSignal, new Callable<Float>() {
            @Override
            public Float call() throws Exception {
                Float _result;
                Cursor _cursor = c_2.p(ZenraRexDao_Impl.this.__db, _statement, false);
                try {
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = Float.valueOf(_cursor.getFloat(0));
                        return _result;
                    }
                    _result = null;
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAvgBpm(int sessionId, Continuation<? super Float> $completion) {
        // Rows with bpm 0 are excluded as well as NULL ones, so zero readings do not pull the
        // average down. For example, 0, 120 and 130 give 125.0 rather than about 83.3. If every
        // reading is 0, the result is null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT AVG(bpm) FROM session_data WHERE session_id=? AND bpm !=0  AND bpm IS NOT NULL", 1);
        final CancellationSignal _cancellationSignal = QueryArgs.bindAndCreateSignal(_statement, 1, sessionId);
        return o3_2.b(this.__db, false, _cancellationSignal, new Callable<Float>() {
            @Override
            public Float call() throws Exception {
                Float _result;
                Cursor _cursor = c_2.p(ZenraRexDao_Impl.this.__db, _statement, false);
                try {
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = Float.valueOf(_cursor.getFloat(0));
                        return _result;
                    }
                    _result = null;
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getSessionData(int sessionId, Continuation<? super List<SessionDataEntity>> $completion) {
        // Returns every sample row of a session as entities, resolving column positions by name
        // and using an empty list when there are no samples.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM session_data WHERE session_id=?", 1);
        final CancellationSignal _cancellationSignal = QueryArgs.bindAndCreateSignal(_statement, 1, sessionId);
        return o3_2.b(this.__db, false, _cancellationSignal, new Callable<List<SessionDataEntity>>() {
            @Override
            public List<SessionDataEntity> call() throws Exception {
                Cursor _cursor = c_2.p(ZenraRexDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfSessionDataId = MessageUtils.getColumnIndexOrThrow(_cursor, "session_data_id");
                    int _cursorIndexOfSessionId = MessageUtils.getColumnIndexOrThrow(_cursor, "session_id");
                    int _cursorIndexOfDate = MessageUtils.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfSecond = MessageUtils.getColumnIndexOrThrow(_cursor, "second");
                    int _cursorIndexOfDistance = MessageUtils.getColumnIndexOrThrow(_cursor, "distance");
                    int _cursorIndexOfSpeed = MessageUtils.getColumnIndexOrThrow(_cursor, "speed");
                    int _cursorIndexOfPower = MessageUtils.getColumnIndexOrThrow(_cursor, "power");
                    int _cursorIndexOfRpm = MessageUtils.getColumnIndexOrThrow(_cursor, "rpm");
                    int _cursorIndexOfBpm = MessageUtils.getColumnIndexOrThrow(_cursor, "bpm");
                    int _cursorIndexOfKcal = MessageUtils.getColumnIndexOrThrow(_cursor, "calories");
                    // The entity's last field comes from the calories column, and the cursor
                    // indexes above map each column name to its constructor position.
                    List<SessionDataEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpSessionDataId = _cursor.getInt(_cursorIndexOfSessionDataId);
                        int _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
                        String _tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
                        Integer _tmpSecond = _cursor.isNull(_cursorIndexOfSecond) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSecond));
                        Float _tmpDistance = _cursor.isNull(_cursorIndexOfDistance) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfDistance));
                        Float _tmpSpeed = _cursor.isNull(_cursorIndexOfSpeed) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfSpeed));
                        Integer _tmpPower = _cursor.isNull(_cursorIndexOfPower) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfPower));
                        Integer _tmpRpm = _cursor.isNull(_cursorIndexOfRpm) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRpm));
                        Integer _tmpBpm = _cursor.isNull(_cursorIndexOfBpm) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfBpm));
                        Integer _tmpKcal = _cursor.isNull(_cursorIndexOfKcal) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfKcal));
                        SessionDataEntity _item = new SessionDataEntity(_tmpSessionDataId, _tmpSessionId, _tmpDate, _tmpSecond, _tmpDistance, _tmpSpeed, _tmpPower, _tmpRpm, _tmpBpm, _tmpKcal);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object setSessionSyncOnServer(final int sessionId, final boolean isSync, Continuation<? super Unit> $completion) {
        // Writes the sync flag for one session inside the Callable handed to o3_2.a. The shared
        // statement is acquired, bound and released around a transaction, as in the deletes.
        return o3_2.a(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = ZenraRexDao_Impl.this.__preparedStmtOfSetSessionSyncOnServer.acquire();
                // Binding order follows the UPDATE text: the flag at position 1 as 1 or 0, the
                // session id at position 2.
                _stmt.bindLong(1, isSync ? 1L : 0L);
                _stmt.bindLong(2, sessionId);
                try {
                    ZenraRexDao_Impl.this.__db.beginTransaction();
                    try {
                        // If no row has this session id, the update changes nothing and completes
                        // without error.
                        _stmt.executeUpdateDelete();
                        ZenraRexDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ZenraRexDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    ZenraRexDao_Impl.this.__preparedStmtOfSetSessionSyncOnServer.release(_stmt);
                }
            }
        }, $completion);
    }

    /** The body of addUserProgram's transaction, as DaoCallDispatcher calls it. */
    public static Object invokeAddUserProgram(ZenraRexDao_Impl dao, UserProgramEntity userProgramEntity, Continuation<? super Unit> $completion) {
        // Calls the interface's default addUserProgram directly with the given DAO. Unlike
        // addUserProgram, no DeviceTypeResolver.withTransaction wraps the call.
        return ZenraRexDao.DefaultImpls.addUserProgram(dao, userProgramEntity, $completion);
    }

    /**
     * Every column here is bound and read with plain long, double, string and null calls, so no
     * type converter classes are listed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
