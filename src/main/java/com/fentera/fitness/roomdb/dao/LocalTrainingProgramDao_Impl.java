/*
 * Stores and reads training programs, per-user favourite programs and per-user like-status records
 * in three Room tables: training_program, favourite_training_program and
 * local_modified_training_program. The constructor builds the insert adapters, one delete adapter
 * and the reusable SQL statements once, and every method then runs against the single database
 * held in __db. Blocking methods wrap their write in begin, mark-successful and end transaction
 * steps. Suspending methods place the same steps, or a query and its cursor mapping, inside a
 * Callable passed to o3_2 together with the caller's continuation. Methods whose logic lives in
 * LocalTrainingProgramDao.DefaultImpls run that default body through
 * DeviceTypeResolver.withTransaction.
 */
package com.fentera.fitness.roomdb.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.fentera.fitness.roomdb.entities.LocalFavouriteTrainingProgramEntity;
import com.fentera.fitness.roomdb.entities.LocalModifiedTrainingProgramEntity;
import com.fentera.fitness.roomdb.entities.LocalTrainingProgramEntity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import helper.DeviceTypeResolver;

import app.util.MessageUtils;

public final class LocalTrainingProgramDao_Impl implements LocalTrainingProgramDao {
  /**
   * The one database that every adapter, statement and query in this class is bound to. Each
   * transaction begins and ends on it, so all three tables share it.
   */
  private final RoomDatabase __db;

  /**
   * Shared by the batch insert and the single insert, so both use INSERT OR REPLACE: a row that
   * conflicts on a unique key is replaced rather than making the insert fail.
   */
  private final EntityInsertionAdapter<LocalTrainingProgramEntity> __insertionAdapterOfLocalTrainingProgramEntity;

  private final EntityInsertionAdapter<LocalFavouriteTrainingProgramEntity> __insertionAdapterOfLocalFavouriteTrainingProgramEntity;

  private final EntityInsertionAdapter<LocalModifiedTrainingProgramEntity> __insertionAdapterOfLocalModifiedTrainingProgramEntity;

  /**
   * Deletes training_program rows by the p_id of an entity. Only that id takes part in choosing
   * the row.
   */
  private final EntityDeletionOrUpdateAdapter<LocalTrainingProgramEntity> __deletionAdapterOfLocalTrainingProgramEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTrainingProgram;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFavouriteTrainingProgram;

  private final SharedSQLiteStatement __preparedStmtOfUpdateModifiedStatus;

  /**
   * Backs deleteLocalZenraRex. Its SQL has no WHERE clause, so running it empties
   * training_program.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalZenraRex;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalTrainingProgramJson;

  private final SharedSQLiteStatement __preparedStmtOfClearLocalFavPrograms;

  /**
   * Builds every adapter and statement once, before any method runs. Each createQuery string fixes
   * the placeholder order that the matching bind code and callers must follow.
   */
  public LocalTrainingProgramDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalTrainingProgramEntity = new EntityInsertionAdapter<LocalTrainingProgramEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list order is the contract for the bind method below: p_id binds at 1, p_json
        // at 2, p_type_id at 3, p_type_name at 4 and priority at 5.
        return "INSERT OR REPLACE INTO `training_program` (`p_id`,`p_json`,`p_type_id`,`p_type_name`,`priority`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalTrainingProgramEntity value) {
        // Only programId is bound without a null check. Each of the other four columns falls back
        // to bindNull when its getter returns null, so those columns can hold SQL NULL.
        stmt.bindLong(1, value.getProgramId());
        if (value.getProgramJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProgramJson());
        }
        if (value.getProgramTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProgramTypeId());
        }
        if (value.getProgramTypeName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgramTypeName());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPriority());
        }
      }
    };
    this.__insertionAdapterOfLocalFavouriteTrainingProgramEntity = new EntityInsertionAdapter<LocalFavouriteTrainingProgramEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif lets SQLite generate the id when it is 0
        return "INSERT OR REPLACE INTO `favourite_training_program` (`f_id`,`p_id`,`user_profile_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalFavouriteTrainingProgramEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getProgramId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProgramId());
        }
        if (value.getUserProfileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUserProfileId());
        }
      }
    };
    this.__insertionAdapterOfLocalModifiedTrainingProgramEntity = new EntityInsertionAdapter<LocalModifiedTrainingProgramEntity>(__db) {
      @Override
      public String createQuery() {
        // Same upsert shape as the favourites insert, with latest_status added as a fourth column
        // bound from a nullable Boolean.
        return "INSERT OR REPLACE INTO `local_modified_training_program` (`id`,`p_id`,`user_profile_id`,`latest_status`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalModifiedTrainingProgramEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getProgramId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProgramId());
        }
        if (value.getUserProfileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUserProfileId());
        }
        // The Boolean is stored as an integer. TRUE binds 1, FALSE binds 0, and null stays null,
        // so the column gets NULL. getProgramsToBeSynced reverses this mapping when reading.
        final Integer _tmp;
        if (value.getLatestStatus() == null) {
          _tmp = null;
        } else {
          _tmp = value.getLatestStatus() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfLocalTrainingProgramEntity = new EntityDeletionOrUpdateAdapter<LocalTrainingProgramEntity>(__db) {
      @Override
      public String createQuery() {
        // Only index 1 is bound, from getProgramId, so any other fields of the entity passed to
        // deleteLocalTrainingProgram are ignored.
        return "DELETE FROM `training_program` WHERE `p_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalTrainingProgramEntity value) {
        stmt.bindLong(1, value.getProgramId());
      }
    };
    this.__preparedStmtOfDeleteTrainingProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the delete adapter, but keyed by a plain int, so deleteTrainingProgram
        // needs no entity to remove a row.
        final String _query = "DELETE FROM training_program WHERE p_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFavouriteTrainingProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // user_profile_id is the first placeholder here, so deleteFavouriteTrainingProgram binds
        // its second parameter at index 1 and its first at index 2.
        final String _query = "DELETE FROM favourite_training_program WHERE user_profile_id=? AND p_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateModifiedStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only latest_status. If no row matches the (p_id, user_profile_id) pair, zero
        // rows are updated and nothing is inserted.
        final String _query = "UPDATE local_modified_training_program SET latest_status=? WHERE p_id=? AND user_profile_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLocalZenraRex = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM training_program";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalTrainingProgramJson = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The JSON binds at index 1 and the id at index 2. A p_id that is absent leaves the table
        // unchanged.
        final String _query = "UPDATE training_program SET p_json=? WHERE p_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearLocalFavPrograms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every favourite belonging to one user profile, whatever the programs are.
        final String _query = "DELETE FROM favourite_training_program WHERE user_profile_id=?";
        return _query;
      }
    };
  }

  // The bodies of the transactions above, as DaoDispatchInvoker, LocalTrainingProgramDaoInvoker,
  // DaoCallDispatcher and LocalProgramCallDispatcher call them.
  public static Object getTrainingProgramTypes(LocalTrainingProgramDao_Impl dao,
      Continuation<? super List<LocalTrainingProgramEntity.TrainingProgramType>> $completion) {
    return LocalTrainingProgramDao.DefaultImpls.getTrainingProgramTypes(dao, $completion);
  }

  public static Object getUserFavouritePrograms(LocalTrainingProgramDao_Impl dao, int userProfileId,
      Continuation<? super List<LocalTrainingProgramEntity>> $completion) {
    return LocalTrainingProgramDao.DefaultImpls.getUserFavouritePrograms(dao, userProfileId, $completion);
  }

  public static Object delegateIsProgramLikedByUser(LocalTrainingProgramDao_Impl dao, int programId,
      int userProfileId, Continuation<? super Boolean> $completion) {
    return LocalTrainingProgramDao.DefaultImpls.isProgramLikedByUser(dao, programId, userProfileId, $completion);
  }

  public static Object delegateLikeTrainingProgram(LocalTrainingProgramDao_Impl dao, int programId,
      int userProfileId, Continuation<? super Unit> $completion) {
    return LocalTrainingProgramDao.DefaultImpls.likeTrainingProgram(dao, programId, userProfileId, $completion);
  }

  public static Object delegateUnlikeTrainingProgram(LocalTrainingProgramDao_Impl dao, int programId,
      int userProfileId, Continuation<? super Unit> $completion) {
    return LocalTrainingProgramDao.DefaultImpls.unlikeTrainingProgram(dao, programId, userProfileId, $completion);
  }

  public static Object delegateInsertFavouriteTrainingProgram(LocalTrainingProgramDao_Impl dao,
      LocalFavouriteTrainingProgramEntity entity, Continuation<? super Unit> $completion) {
    return LocalTrainingProgramDao.DefaultImpls.insertFavouriteTrainingProgram(dao, entity, $completion);
  }

  public static Object delegateAddLocalModifiedTrainingProgram(LocalTrainingProgramDao_Impl dao,
      LocalModifiedTrainingProgramEntity entity, Continuation<? super Unit> $completion) {
    return LocalTrainingProgramDao.DefaultImpls.addLocalModifiedTrainingProgram(dao, entity, $completion);
  }

  /**
   * Returns an empty list because no type converter classes are needed here. The only
   * non-primitive mapping, the Boolean latest_status, is converted inline in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAllLocalTrainingProgram(final List<LocalTrainingProgramEntity> data) {
    // Room checks that this blocking call is not made from inside a suspending transaction before
    // it opens its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalTrainingProgramEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFavTrainingProgram(final LocalFavouriteTrainingProgramEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalFavouriteTrainingProgramEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertLocalTrainingProgram(final LocalTrainingProgramEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLocalTrainingProgramEntity.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocalTrainingProgram(final LocalTrainingProgramEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocalTrainingProgramEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavouriteTrainingProgram(final int programId, final int userProfileId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction begins. The bindings only
    // apply to this call because the statement is released afterwards.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavouriteTrainingProgram.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userProfileId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, programId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release sits in the outer finally, so the shared statement is handed back even when
      // beginTransaction or the delete throws.
      __preparedStmtOfDeleteFavouriteTrainingProgram.release(_stmt);
    }
  }

  // The transactional methods below run the interface's default implementation inside a transaction.
  @Override
  public Object insertFavouriteTrainingProgram(
      final LocalFavouriteTrainingProgramEntity localFavouriteTrainingProgramEntity,
      Continuation<? super Unit> $completion) {
    // The lambda receives the continuation for the transaction and passes it to the default body
    // in place of $completion.
    return DeviceTypeResolver.withTransaction(__db,
        (__cont) -> LocalTrainingProgramDao.DefaultImpls.insertFavouriteTrainingProgram(this, localFavouriteTrainingProgramEntity, __cont), $completion);
  }

  @Override
  public Object replaceFavouritePrograms(final int userId, final List<Integer> programIds,
      Continuation<? super Unit> $completion) {
    // The whole default body for replacing a user's favourites runs inside one withTransaction
    // call, so its steps commit or roll back together.
    return DeviceTypeResolver.withTransaction(__db,
        (__cont) -> LocalTrainingProgramDao.DefaultImpls.replaceFavouritePrograms(this, userId, programIds, __cont), $completion);
  }

  @Override
  public Object insertLocalModifiedTrainingProgram(
      final LocalModifiedTrainingProgramEntity localModifiedTrainingProgramEntity,
      Continuation<? super Unit> $completion) {
    // Unlike addLocalModifiedTrainingProgram, which goes through the interface default, this
    // method writes the entity straight through the upsert adapter in its own transaction inside
    // the Callable.
    return o3_2.a(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalModifiedTrainingProgramEntity.insert(localModifiedTrainingProgramEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object addLocalModifiedTrainingProgram(
      final LocalModifiedTrainingProgramEntity localModifiedTrainingProgramEntity,
      Continuation<? super Unit> $completion) {
    return DeviceTypeResolver.withTransaction(__db,
            (__cont) -> LocalTrainingProgramDao.DefaultImpls.addLocalModifiedTrainingProgram(this, localModifiedTrainingProgramEntity, __cont), $completion);
  }

  @Override
  public Object userFavouriteProgramCount(final int programId, final int userProfileId,
                                          Continuation<? super Integer> $completion) {
    // COUNT(*) always yields exactly one row. The result is therefore 0 when the user has not
    // liked the program, and otherwise the number of matching favourite rows. The binds follow the
    // parameter order, program first.
    final String _sql = "SELECT COUNT(*) FROM favourite_training_program WHERE p_id=? AND user_profile_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userProfileId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return o3_2.b(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The cursor is closed and the pooled query released in the finally after the value is
        // read, so an exception while reading still frees both.
        final Cursor _cursor = c_2.p(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
  public Object localModifiedTrainingProgramCount(final int userProfileId, final int programId,
                                           Continuation<? super Integer> $completion) {
    // The parameters come as (userProfileId, programId), the reverse of userFavouriteProgramCount.
    // The binds follow this SQL, user first, and as with any COUNT(*) query a missing pair reads
    // as 0.
    final String _sql = "SELECT COUNT(*) FROM local_modified_training_program WHERE user_profile_id=? AND p_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userProfileId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, programId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return o3_2.b(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = c_2.p(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
  public Object updateModifiedStatus(final int programId, final int userProfileId,
                                     final boolean latestStatus, Continuation<? super Unit> $completion) {
    // Acquiring the statement, binding it and releasing it all happen inside call(), so nothing is
    // acquired before the Callable runs.
    return o3_2.a(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateModifiedStatus.acquire();
        int _argIndex = 1;
        // true binds 1 and false binds 0, the same encoding the upsert adapter uses for
        // latest_status.
        final int _tmp = latestStatus ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, programId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, userProfileId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateModifiedStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTrainingProgram(final int trainingProgramId,
                                      Continuation<? super Unit> $completion) {
    // Suspending removal of the training_program row with this p_id. An unknown id deletes nothing
    // and the transaction still commits.
    return o3_2.a(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrainingProgram.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, trainingProgramId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteTrainingProgram.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateLocalTrainingProgramJson(final int programId, final String programJson,
                                               Continuation<? super Unit> $completion) {
    // The new JSON replaces p_json for one program, and the other columns are left as they were.
    // Binding mirrors the SQL: text or NULL at 1, id at 2.
    return o3_2.a(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalTrainingProgramJson.acquire();
        int _argIndex = 1;
        if (programJson == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, programJson);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, programId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateLocalTrainingProgramJson.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearLocalFavPrograms(final int userProfileId,
                                      Continuation<? super Unit> $completion) {
    // Clears every favourite row for one user profile in a single statement and transaction. Rows
    // for other users are untouched.
    return o3_2.a(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearLocalFavPrograms.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userProfileId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearLocalFavPrograms.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteLocalZenraRex(Continuation<? super Unit> $completion) {
    // Runs the unconditional DELETE, removing every training_program row. The favourites and
    // modified-status tables are separate and keep their rows.
    return o3_2.a(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalZenraRex.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteLocalZenraRex.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getTrainingProgramTypes(
      Continuation<? super List<LocalTrainingProgramEntity.TrainingProgramType>> $completion) {
    // Even this read goes through withTransaction, so every query made by the default body runs
    // inside one transaction.
    return DeviceTypeResolver.withTransaction(__db,
        (__cont) -> LocalTrainingProgramDao.DefaultImpls.getTrainingProgramTypes(this, __cont), $completion);
  }

  @Override
  public Object getDistinctZenraRex(
      Continuation<? super List<LocalTrainingProgramEntity>> $completion) {
    // Returns one row per distinct p_type_id, with NULL type ids forming one group, ordered by
    // priority ascending, where SQLite puts NULL priorities first. With SELECT * and no aggregate,
    // SQLite fills the remaining columns from one row of each group.
    final String _sql = "SELECT * FROM training_program GROUP BY p_type_id ORDER By priority";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return o3_2.b(__db, false, _cancellationSignal, new Callable<List<LocalTrainingProgramEntity>>() {
      @Override
      public List<LocalTrainingProgramEntity> call() throws Exception {
        final Cursor _cursor = c_2.p(__db, _statement, false);
        try {
          // Column positions are looked up by name once, before the loop, and each row is then
          // read by position.
          final int _cursorIndexOfProgramId = MessageUtils.getColumnIndex(_cursor, "p_id");
          final int _cursorIndexOfProgramJson = MessageUtils.getColumnIndex(_cursor, "p_json");
          final int _cursorIndexOfProgramTypeId = MessageUtils.getColumnIndex(_cursor, "p_type_id");
          final int _cursorIndexOfProgramTypeName = MessageUtils.getColumnIndex(_cursor, "p_type_name");
          final int _cursorIndexOfPriority = MessageUtils.getColumnIndex(_cursor, "priority");
          // The list capacity comes from getCount. When the query matches nothing, the result is
          // an empty list rather than null.
          final List<LocalTrainingProgramEntity> _result = new ArrayList<LocalTrainingProgramEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTrainingProgramEntity _item;
            final int _tmpProgramId;
            // p_id is read with getInt and no null check, unlike the other four columns, which map
            // SQL NULL to null.
            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            final String _tmpProgramJson;
            if (_cursor.isNull(_cursorIndexOfProgramJson)) {
              _tmpProgramJson = null;
            } else {
              _tmpProgramJson = _cursor.getString(_cursorIndexOfProgramJson);
            }
            final Integer _tmpProgramTypeId;
            if (_cursor.isNull(_cursorIndexOfProgramTypeId)) {
              _tmpProgramTypeId = null;
            } else {
              _tmpProgramTypeId = _cursor.getInt(_cursorIndexOfProgramTypeId);
            }
            final String _tmpProgramTypeName;
            if (_cursor.isNull(_cursorIndexOfProgramTypeName)) {
              _tmpProgramTypeName = null;
            } else {
              _tmpProgramTypeName = _cursor.getString(_cursorIndexOfProgramTypeName);
            }
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            _item = new LocalTrainingProgramEntity(_tmpProgramId,_tmpProgramJson,_tmpProgramTypeId,_tmpProgramTypeName,_tmpPriority);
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
  public Object getZenraRexByTypeName(final String trainingProgramName,
                                              Continuation<? super List<LocalTrainingProgramEntity>> $completion) {
    // A null name binds NULL, and p_type_name=NULL is never true in SQL, so a null name returns an
    // empty list. Matches come back ordered by p_type_id.
    final String _sql = "SELECT * FROM training_program WHERE p_type_name=? ORDER BY p_type_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trainingProgramName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trainingProgramName);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return o3_2.b(__db, false, _cancellationSignal, new Callable<List<LocalTrainingProgramEntity>>() {
      @Override
      public List<LocalTrainingProgramEntity> call() throws Exception {
        final Cursor _cursor = c_2.p(__db, _statement, false);
        try {
          final int _cursorIndexOfProgramId = MessageUtils.getColumnIndex(_cursor, "p_id");
          final int _cursorIndexOfProgramJson = MessageUtils.getColumnIndex(_cursor, "p_json");
          final int _cursorIndexOfProgramTypeId = MessageUtils.getColumnIndex(_cursor, "p_type_id");
          final int _cursorIndexOfProgramTypeName = MessageUtils.getColumnIndex(_cursor, "p_type_name");
          final int _cursorIndexOfPriority = MessageUtils.getColumnIndex(_cursor, "priority");
          final List<LocalTrainingProgramEntity> _result = new ArrayList<LocalTrainingProgramEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTrainingProgramEntity _item;
            final int _tmpProgramId;
            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            final String _tmpProgramJson;
            if (_cursor.isNull(_cursorIndexOfProgramJson)) {
              _tmpProgramJson = null;
            } else {
              _tmpProgramJson = _cursor.getString(_cursorIndexOfProgramJson);
            }
            final Integer _tmpProgramTypeId;
            if (_cursor.isNull(_cursorIndexOfProgramTypeId)) {
              _tmpProgramTypeId = null;
            } else {
              _tmpProgramTypeId = _cursor.getInt(_cursorIndexOfProgramTypeId);
            }
            final String _tmpProgramTypeName;
            if (_cursor.isNull(_cursorIndexOfProgramTypeName)) {
              _tmpProgramTypeName = null;
            } else {
              _tmpProgramTypeName = _cursor.getString(_cursorIndexOfProgramTypeName);
            }
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            _item = new LocalTrainingProgramEntity(_tmpProgramId,_tmpProgramJson,_tmpProgramTypeId,_tmpProgramTypeName,_tmpPriority);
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
  public Object getUserFavouritePrograms(int userProfileId,
      Continuation<? super List<LocalTrainingProgramEntity>> $completion) {
    // Runs the default body that gathers one user's favourite programs inside a transaction,
    // passing userProfileId through unchanged.
    return DeviceTypeResolver.withTransaction(__db,
        (__cont) -> LocalTrainingProgramDao.DefaultImpls.getUserFavouritePrograms(this, userProfileId, __cont), $completion);
  }

  @Override
  public Object likeTrainingProgram(final int programId, final int userProfileId,
      Continuation<? super Unit> $completion) {
    // The like and unlike operations each run their default body in a transaction with the same
    // (programId, userProfileId) pair.
    return DeviceTypeResolver.withTransaction(__db,
        (__cont) -> LocalTrainingProgramDao.DefaultImpls.likeTrainingProgram(this, programId, userProfileId, __cont), $completion);
  }

  @Override
  public Object unlikeTrainingProgram(final int programId, final int userProfileId,
      Continuation<? super Unit> $completion) {
    return DeviceTypeResolver.withTransaction(__db,
        (__cont) -> LocalTrainingProgramDao.DefaultImpls.unlikeTrainingProgram(this, programId, userProfileId, __cont), $completion);
  }

  @Override
  public Object isProgramLikedByUser(final int programId, final int userProfileId,
                                     Continuation<? super Boolean> $completion) {
    // The Boolean result comes from the default body, run under withTransaction like the other
    // delegating methods.
    return DeviceTypeResolver.withTransaction(__db,
        (__cont) -> LocalTrainingProgramDao.DefaultImpls.isProgramLikedByUser(this, programId, userProfileId, __cont), $completion);
  }

  @Override
  public Object getProgramsToBeSynced(
      Continuation<? super List<LocalModifiedTrainingProgramEntity>> $completion) {
    // Reads every local_modified_training_program row with no filter, so the records of all users
    // come back together in one list.
    final String _sql = "SELECT * FROM local_modified_training_program";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return o3_2.b(__db, false, _cancellationSignal, new Callable<List<LocalModifiedTrainingProgramEntity>>() {
      @Override
      public List<LocalModifiedTrainingProgramEntity> call() throws Exception {
        final Cursor _cursor = c_2.p(__db, _statement, false);
        try {
          final int _cursorIndexOfId = MessageUtils.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfProgramId = MessageUtils.getColumnIndex(_cursor, "p_id");
          final int _cursorIndexOfUserProfileId = MessageUtils.getColumnIndex(_cursor, "user_profile_id");
          final int _cursorIndexOfLatestStatus = MessageUtils.getColumnIndex(_cursor, "latest_status");
          final List<LocalModifiedTrainingProgramEntity> _result = new ArrayList<LocalModifiedTrainingProgramEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalModifiedTrainingProgramEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpProgramId;
            if (_cursor.isNull(_cursorIndexOfProgramId)) {
              _tmpProgramId = null;
            } else {
              _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            }
            final Integer _tmpUserProfileId;
            if (_cursor.isNull(_cursorIndexOfUserProfileId)) {
              _tmpUserProfileId = null;
            } else {
              _tmpUserProfileId = _cursor.getInt(_cursorIndexOfUserProfileId);
            }
            final Boolean _tmpLatestStatus;
            final Integer _tmp;
            // latest_status is read back through an Integer: NULL stays null, 0 becomes false and
            // any other value becomes true. For example, a stored 1 reads as TRUE.
            if (_cursor.isNull(_cursorIndexOfLatestStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfLatestStatus);
            }
            if (_tmp == null) {
              _tmpLatestStatus = null;
            } else {
              _tmpLatestStatus = _tmp != 0;
            }
            _item = new LocalModifiedTrainingProgramEntity(_tmpId,_tmpProgramId,_tmpUserProfileId,_tmpLatestStatus);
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
  public Object getLocalTrainingProgramById(final int programId,
                                            Continuation<? super LocalTrainingProgramEntity> $completion) {
    // LIMIT 1 together with moveToFirst means the result is the matching entity, or null when no
    // row has this p_id.
    final String _sql = "SELECT * FROM training_program WHERE p_id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return o3_2.b(__db, false, _cancellationSignal, new Callable<LocalTrainingProgramEntity>() {
      @Override
      public LocalTrainingProgramEntity call() throws Exception {
        final Cursor _cursor = c_2.p(__db, _statement, false);
        try {
          final int _cursorIndexOfProgramId = MessageUtils.getColumnIndex(_cursor, "p_id");
          final int _cursorIndexOfProgramJson = MessageUtils.getColumnIndex(_cursor, "p_json");
          final int _cursorIndexOfProgramTypeId = MessageUtils.getColumnIndex(_cursor, "p_type_id");
          final int _cursorIndexOfProgramTypeName = MessageUtils.getColumnIndex(_cursor, "p_type_name");
          final int _cursorIndexOfPriority = MessageUtils.getColumnIndex(_cursor, "priority");
          final LocalTrainingProgramEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpProgramId;
            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            final String _tmpProgramJson;
            if (_cursor.isNull(_cursorIndexOfProgramJson)) {
              _tmpProgramJson = null;
            } else {
              _tmpProgramJson = _cursor.getString(_cursorIndexOfProgramJson);
            }
            final Integer _tmpProgramTypeId;
            if (_cursor.isNull(_cursorIndexOfProgramTypeId)) {
              _tmpProgramTypeId = null;
            } else {
              _tmpProgramTypeId = _cursor.getInt(_cursorIndexOfProgramTypeId);
            }
            final String _tmpProgramTypeName;
            if (_cursor.isNull(_cursorIndexOfProgramTypeName)) {
              _tmpProgramTypeName = null;
            } else {
              _tmpProgramTypeName = _cursor.getString(_cursorIndexOfProgramTypeName);
            }
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            _result = new LocalTrainingProgramEntity(_tmpProgramId,_tmpProgramJson,_tmpProgramTypeId,_tmpProgramTypeName,_tmpPriority);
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
  public Object getUserFavProgramsId(final int userProfileId,
                                     Continuation<? super List<LocalFavouriteTrainingProgramEntity>> $completion) {
    // Returns whole favourite rows for one user, each with f_id, p_id and user_profile_id. An
    // unknown user yields an empty list.
    final String _sql = "SELECT * FROM favourite_training_program WHERE user_profile_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userProfileId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return o3_2.b(__db, false, _cancellationSignal, new Callable<List<LocalFavouriteTrainingProgramEntity>>() {
      @Override
      public List<LocalFavouriteTrainingProgramEntity> call() throws Exception {
        final Cursor _cursor = c_2.p(__db, _statement, false);
        try {
          final int _cursorIndexOfId = MessageUtils.getColumnIndex(_cursor, "f_id");
          final int _cursorIndexOfProgramId = MessageUtils.getColumnIndex(_cursor, "p_id");
          final int _cursorIndexOfUserProfileId = MessageUtils.getColumnIndex(_cursor, "user_profile_id");
          final List<LocalFavouriteTrainingProgramEntity> _result = new ArrayList<LocalFavouriteTrainingProgramEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalFavouriteTrainingProgramEntity _item;
            final int _tmpId;
            // f_id is read with getInt and no null check. p_id and user_profile_id keep SQL NULL
            // as null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpProgramId;
            if (_cursor.isNull(_cursorIndexOfProgramId)) {
              _tmpProgramId = null;
            } else {
              _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            }
            final Integer _tmpUserProfileId;
            if (_cursor.isNull(_cursorIndexOfUserProfileId)) {
              _tmpUserProfileId = null;
            } else {
              _tmpUserProfileId = _cursor.getInt(_cursorIndexOfUserProfileId);
            }
            _item = new LocalFavouriteTrainingProgramEntity(_tmpId,_tmpProgramId,_tmpUserProfileId);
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
}
