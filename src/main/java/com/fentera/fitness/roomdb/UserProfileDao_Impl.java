package com.fentera.fitness.roomdb;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.fentera.fitness.roomdb.entities.LocalUserProfile;
import com.fentera.fitness.roomdb.entities.MainUserProfile;
import com.fentera.fitness.roomdb.relations.MainWithUserProfile;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.collection.LongSparseArray;

import helper.DeviceTypeResolver;
import app.util.MessageUtils;

/**
 * Holds no mutable state beyond the statement objects built in the constructor; every method reads
 * or writes through the same database handle.
 */
public final class UserProfileDao_Impl implements UserProfileDao {
  /**
   * Every adapter and shared statement below is bound to this database, and each method begins and
   * ends its transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes all three main_user_profile columns in one statement; see the constructor for the
   * column order it binds.
   */
  private final EntityInsertionAdapter<MainUserProfile> __insertionAdapterOfMainUserProfile;

  /**
   * Writes all 22 local_user_profiles columns; the bind order must match the column list in its
   * createQuery.
   */
  private final EntityInsertionAdapter<LocalUserProfile> __insertionAdapterOfLocalUserProfile;

  /**
   * Deletes a single local profile matched on its main_user_id and user_profile_id pair.
   */
  private final EntityDeletionOrUpdateAdapter<LocalUserProfile> __deletionAdapterOfLocalUserProfile;

  /**
   * Each SharedSQLiteStatement holds one fixed UPDATE or DELETE; a method acquires it, binds,
   * executes and releases it, and every method here releases it in a finally block so the
   * statement is returned even when execution throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfSignOut;

  private final SharedSQLiteStatement __preparedStmtOfRemoveLocalIsDefault;

  private final SharedSQLiteStatement __preparedStmtOfSetLocalIsDefault;

  private final SharedSQLiteStatement __preparedStmtOfSetLocalIsMain;

  private final SharedSQLiteStatement __preparedStmtOfRemoveLocalIsMain;

  private final SharedSQLiteStatement __preparedStmtOfRemoveLocalUser;

  private final SharedSQLiteStatement __preparedStmtOfRemoveMainProfile;

  private final SharedSQLiteStatement __preparedStmtOfSetLocalIsRemember;

  private final SharedSQLiteStatement __preparedStmtOfUpdateToken;

  private final SharedSQLiteStatement __preparedStmtOfSetAllowNotification;

  /**
   * Builds all adapters and statements up front from fixed SQL strings, so each later call only
   * binds values and executes.
   */
  public UserProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMainUserProfile = new EntityInsertionAdapter<MainUserProfile>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with a unique or primary key constraint, OR REPLACE deletes the old row
        // and inserts this one, so a repeated add does not fail on that conflict but overwrites
        // the stored values.
        return "INSERT OR REPLACE INTO `main_user_profile` (`main_user_id`,`is_logged_in`,`key`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MainUserProfile value) {
        // Placeholders are 1-based and follow the column list above: 1 is main_user_id, 2 is
        // is_logged_in, 3 is key.
        statement.bindLong(1, value.getId());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; every reader here
        // turns any nonzero value back into true.
        final int _tmp = value.isLoggedIn() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // A null key is stored as SQL NULL rather than as a string, and readers map NULL back to
        // null.
        if (value.getKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getKey());
        }
      }
    };
    this.__insertionAdapterOfLocalUserProfile = new EntityInsertionAdapter<LocalUserProfile>(__db) {
      @Override
      public String createQuery() {
        // Twenty-two columns and twenty-two placeholders; adding or moving a column means editing
        // this list, the placeholder count and every bind index below together.
        return "INSERT OR REPLACE INTO `local_user_profiles` (`main_user_id`,`display_name`,`first_name`,`gender`,`height`,`height_scale`,`user_profile_id`,`last_name`,`profile_pic`,`user`,`weight`,`weight_scale`,`min_age`,`max_age`,`is_default`,`key`,`is_main`,`email`,`remember_me`,`social_account_type`,`allow_notification`,`birth_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalUserProfile value) {
        // Position 1 takes the owning main_user_id; the profile's own id goes to position 7, the
        // user_profile_id column.
        statement.bindLong(1, value.getMainUserId());
        if (value.getDisplayName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDisplayName());
        }
        if (value.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFirstName());
        }
        if (value.getGender() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getGender());
        }
        if (value.getHeight() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getHeight());
        }
        if (value.getHeightScale() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getHeightScale());
        }
        // getId() fills user_profile_id, the second half of the pair the deletion adapter and the
        // single-profile updates match on.
        statement.bindLong(7, value.getId());
        if (value.getLastName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLastName());
        }
        if (value.getProfilePic() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getProfilePic());
        }
        // user, min_age and max_age are nullable Integers: bindLong when present, NULL when
        // absent.
        if (value.getUser() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getUser());
        }
        if (value.getWeight() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getWeight());
        }
        if (value.getWeightScale() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getWeightScale());
        }
        if (value.getMinAge() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getMinAge());
        }
        if (value.getMaxAge() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getMaxAge());
        }
        // is_default is three-state: null stays NULL, true becomes 1, false becomes 0. A profile
        // inserted with null is therefore not found by the is_default=1 queries and reads back as
        // null, not false.
        final Integer _tmp;
        final Boolean _tmp_1 = value.isDefault();
        if (_tmp_1 == null) {
          _tmp = null;
        } else {
          _tmp = _tmp_1 ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp);
        }
        if (value.getKey() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getKey());
        }
        // is_main follows the same three-state rule; a NULL value satisfies neither is_main=1 in
        // isGuestIsAlreadyMain nor is_main=0 in isUserIsInGuestAndNotMain.
        final Integer _tmp_2;
        final Boolean _tmp_3 = value.isMain();
        if (_tmp_3 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_3 ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_2);
        }
        if (value.getEmail() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getEmail());
        }
        // remember_me is also three-state, and setLocalIsRemember later overwrites it with a
        // strict 0 or 1.
        final Integer _tmp_4;
        final Boolean _tmp_5 = value.getRememberMe();
        if (_tmp_5 == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _tmp_5 ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_4);
        }
        if (value.getSocialAccountType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getSocialAccountType());
        }
        // allowNotification is a primitive boolean, so position 21 always receives 0 or 1 and
        // never NULL.
        final int _tmp_6 = value.getAllowNotification() ? 1 : 0;
        statement.bindLong(21, _tmp_6);
        if (value.getBirthDate() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getBirthDate());
        }
      }
    };
    // Used by both removeLocalUser(LocalUserProfile) and removeLocalUserProfile.
    this.__deletionAdapterOfLocalUserProfile = new EntityDeletionOrUpdateAdapter<LocalUserProfile>(__db) {
      @Override
      public String createQuery() {
        // Only the two ids of the passed profile are used; its other fields are ignored, so a
        // stale copy still deletes the stored row with the same id pair.
        return "DELETE FROM `local_user_profiles` WHERE `main_user_id` = ? AND `user_profile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalUserProfile value) {
        statement.bindLong(1, value.getMainUserId());
        statement.bindLong(2, value.getId());
      }
    };
    this.__preparedStmtOfSignOut = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the flag on every logged-in main row at once, not on a single account.
        final String _query = "UPDATE main_user_profile SET is_logged_in=0 WHERE is_logged_in=1";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveLocalIsDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears is_default across all main users, not only the current one; rows whose is_default
        // is NULL are left alone because NULL=1 is never true.
        final String _query = "UPDATE local_user_profiles SET is_default=0 WHERE is_default=1";
        return _query;
      }
    };
    this.__preparedStmtOfSetLocalIsDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag on one profile only and clears no other default, so removeLocalIsDefault
        // has to run first if getCurrentLocalProfile is to find a single default.
        final String _query = "UPDATE local_user_profiles SET is_default=1 WHERE main_user_id=? AND user_profile_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetLocalIsMain = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets is_main on one profile identified by both ids; other profiles under the same main
        // user keep their value.
        final String _query = "UPDATE local_user_profiles SET is_main=1 WHERE main_user_id=? AND user_profile_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveLocalIsMain = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears is_main on exactly the profile with this id pair.
        final String _query = "UPDATE local_user_profiles SET is_main=0 WHERE main_user_id=? AND user_profile_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveLocalUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every local profile owned by one main user in a single statement; this statement
        // touches local_user_profiles only.
        final String _query = "DELETE FROM local_user_profiles WHERE main_user_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveMainProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes from main_user_profile only; local rows are handled by the separate
        // removeLocalUser statement.
        final String _query = "DELETE FROM main_user_profile WHERE main_user_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetLocalIsRemember = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new remember_me value, 2 the main user and 3 the profile;
        // setLocalIsRemember binds in this order even though its parameters list userProfileId
        // first.
        final String _query = "UPDATE local_user_profiles SET remember_me=? WHERE main_user_id=? AND user_profile_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates key on every local profile with a matching email, across all main users; a NULL
        // email matches nothing, since email=NULL is never true in SQL.
        final String _query = "UPDATE local_user_profiles SET `key`=? WHERE email=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetAllowNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the token update, this matches by email across all main users rather than by id
        // pair.
        final String _query = "UPDATE local_user_profiles SET allow_notification=? WHERE email=?";
        return _query;
      }
    };
  }

  /**
   * Wraps the single insert in its own transaction; if insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the insert back before the exception propagates.
   */
  @Override
  public Object addLocalUserProfile(final LocalUserProfile localUserProfile,
      final Continuation<? super Unit> $completion) {
    return o3_2.a(__db, (Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfLocalUserProfile.insert(localUserProfile);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  /**
   * Same pattern for the main table; the two add methods are separate transactions, so adding a
   * main row and its local profiles through them is not one atomic step.
   */
  @Override
  public Object addMainUserProfile(final MainUserProfile mainUserProfile,
      final Continuation<? super Unit> $completion) {
    return o3_2.a(__db, (Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfMainUserProfile.insert(mainUserProfile);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  /**
   * Holds no SQL of its own: the lambda calls the interface's default deactivateUser body with
   * this DAO as receiver and the continuation withTransaction supplies, while the caller's
   * continuation is passed as the last argument.
   */
  @Override
  public Object deactivateUser(final int userId, final Continuation<? super Unit> $completion) {
    return DeviceTypeResolver.withTransaction(__db,
        (__cont) -> UserProfileDao.DefaultImpls.deactivateUser(UserProfileDao_Impl.this, userId, __cont),
        $completion);
  }

  /**
   * Returns the first profile with is_default=1, or null when there is none. The query has no
   * ORDER BY, so if several rows carry the flag SQLite decides which comes first.
   */
  @Override
  public Object getCurrentLocalProfile(
      final Continuation<? super LocalUserProfile> $completion) {
    final String _sql = "SELECT * FROM local_user_profiles WHERE is_default=1";
    // No placeholders, so the argument count is 0; the query is released in the finally block once
    // the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return o3_2.b(__db, false, _cancellationSignal, new Callable<LocalUserProfile>() {
      @Override
      public LocalUserProfile call() {
        final Cursor _cursor = c_2.p(__db, _statement, false);
        try {
          // Column positions are resolved by name once, before any row is read, so SELECT * is
          // mapped correctly whatever physical order the table's columns have.
          final int _cursorIndexOfMainUserId = MessageUtils.getColumnIndexOrThrow(_cursor, "main_user_id");
          final int _cursorIndexOfDisplayName = MessageUtils.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfFirstName = MessageUtils.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfGender = MessageUtils.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfHeight = MessageUtils.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfHeightScale = MessageUtils.getColumnIndexOrThrow(_cursor, "height_scale");
          final int _cursorIndexOfId = MessageUtils.getColumnIndexOrThrow(_cursor, "user_profile_id");
          final int _cursorIndexOfLastName = MessageUtils.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfProfilePic = MessageUtils.getColumnIndexOrThrow(_cursor, "profile_pic");
          final int _cursorIndexOfUser = MessageUtils.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfWeight = MessageUtils.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfWeightScale = MessageUtils.getColumnIndexOrThrow(_cursor, "weight_scale");
          final int _cursorIndexOfMinAge = MessageUtils.getColumnIndexOrThrow(_cursor, "min_age");
          final int _cursorIndexOfMaxAge = MessageUtils.getColumnIndexOrThrow(_cursor, "max_age");
          final int _cursorIndexOfIsDefault = MessageUtils.getColumnIndexOrThrow(_cursor, "is_default");
          final int _cursorIndexOfKey = MessageUtils.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfIsMain = MessageUtils.getColumnIndexOrThrow(_cursor, "is_main");
          final int _cursorIndexOfEmail = MessageUtils.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfRememberMe = MessageUtils.getColumnIndexOrThrow(_cursor, "remember_me");
          final int _cursorIndexOfSocialAccountType = MessageUtils.getColumnIndexOrThrow(_cursor, "social_account_type");
          final int _cursorIndexOfAllowNotification = MessageUtils.getColumnIndexOrThrow(_cursor, "allow_notification");
          final int _cursorIndexOfBirthDate = MessageUtils.getColumnIndexOrThrow(_cursor, "birth_date");
          final LocalUserProfile _result;
          // Only the first row is read; moveToFirst returns false on an empty result, which yields
          // null.
          if (_cursor.moveToFirst()) {
            final int _tmpMainUserId;
            // main_user_id and user_profile_id are read with getInt without a null check, unlike
            // the nullable columns around them.
            _tmpMainUserId = _cursor.getInt(_cursorIndexOfMainUserId);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpHeightScale;
            if (_cursor.isNull(_cursorIndexOfHeightScale)) {
              _tmpHeightScale = null;
            } else {
              _tmpHeightScale = _cursor.getString(_cursorIndexOfHeightScale);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpProfilePic;
            if (_cursor.isNull(_cursorIndexOfProfilePic)) {
              _tmpProfilePic = null;
            } else {
              _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
            }
            final Integer _tmpUser;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmpUser = null;
            } else {
              _tmpUser = _cursor.getInt(_cursorIndexOfUser);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpWeightScale;
            if (_cursor.isNull(_cursorIndexOfWeightScale)) {
              _tmpWeightScale = null;
            } else {
              _tmpWeightScale = _cursor.getString(_cursorIndexOfWeightScale);
            }
            final Integer _tmpMinAge;
            if (_cursor.isNull(_cursorIndexOfMinAge)) {
              _tmpMinAge = null;
            } else {
              _tmpMinAge = _cursor.getInt(_cursorIndexOfMinAge);
            }
            final Integer _tmpMaxAge;
            if (_cursor.isNull(_cursorIndexOfMaxAge)) {
              _tmpMaxAge = null;
            } else {
              _tmpMaxAge = _cursor.getInt(_cursorIndexOfMaxAge);
            }
            // Nullable flags pass through an Integer: NULL stays null, 0 becomes false, and any
            // other value, for example 2, becomes true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDefault)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            }
            final Boolean _tmpIsDefault;
            if (_tmp == null) {
              _tmpIsDefault = null;
            } else {
              _tmpIsDefault = _tmp != 0;
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsMain)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsMain);
            }
            final Boolean _tmpIsMain;
            if (_tmp_1 == null) {
              _tmpIsMain = null;
            } else {
              _tmpIsMain = _tmp_1 != 0;
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRememberMe)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRememberMe);
            }
            final Boolean _tmpRememberMe;
            if (_tmp_2 == null) {
              _tmpRememberMe = null;
            } else {
              _tmpRememberMe = _tmp_2 != 0;
            }
            final String _tmpSocialAccountType;
            if (_cursor.isNull(_cursorIndexOfSocialAccountType)) {
              _tmpSocialAccountType = null;
            } else {
              _tmpSocialAccountType = _cursor.getString(_cursorIndexOfSocialAccountType);
            }
            // allow_notification is read into a primitive boolean, matching the strict 0 or 1 the
            // insert binds.
            final boolean _tmpAllowNotification;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAllowNotification);
            _tmpAllowNotification = _tmp_3 != 0;
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            // Arguments follow the insert's column order, 22 values; a change to the
            // LocalUserProfile constructor must be mirrored here and in the three other readers of
            // this table.
            _result = new LocalUserProfile(_tmpMainUserId,_tmpDisplayName,_tmpFirstName,_tmpGender,_tmpHeight,_tmpHeightScale,_tmpId,_tmpLastName,_tmpProfilePic,_tmpUser,_tmpWeight,_tmpWeightScale,_tmpMinAge,_tmpMaxAge,_tmpIsDefault,_tmpKey,_tmpIsMain,_tmpEmail,_tmpRememberMe,_tmpSocialAccountType,_tmpAllowNotification,_tmpBirthDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and query are both freed in finally, so an exception from a column lookup or a
          // getter does not leave them open.
          _cursor.close();
          _statement.release();
        }
      }

    }, $completion);
  }

  /**
   * Returns LiveData that reruns the is_default=1 query each time the invalidation tracker reports
   * a change to local_user_profiles; a change to main_user_profile alone does not rerun it. Each
   * run yields the first default profile or null.
   */
  @Override
  public LiveData getCurrentLocalProfileLiveData() {
    final String _sql = "SELECT * FROM local_user_profiles WHERE is_default=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final InvalidationTracker _invalidationTracker = __db.getInvalidationTracker();
    // Only local_user_profiles is observed because it is the only table the query reads.
    final String[] _tableNames = new String[] {"local_user_profiles"};
    // The compute function can run many times, once per invalidation, all against the same bound
    // query object.
    final Callable<LocalUserProfile> _computeFunction = new Callable<LocalUserProfile>() {
      @Override
      public LocalUserProfile call() {
        final Cursor _cursor = c_2.p(__db, _statement, false);
        try {
          final int _cursorIndexOfMainUserId = MessageUtils.getColumnIndexOrThrow(_cursor, "main_user_id");
          final int _cursorIndexOfDisplayName = MessageUtils.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfFirstName = MessageUtils.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfGender = MessageUtils.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfHeight = MessageUtils.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfHeightScale = MessageUtils.getColumnIndexOrThrow(_cursor, "height_scale");
          final int _cursorIndexOfId = MessageUtils.getColumnIndexOrThrow(_cursor, "user_profile_id");
          final int _cursorIndexOfLastName = MessageUtils.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfProfilePic = MessageUtils.getColumnIndexOrThrow(_cursor, "profile_pic");
          final int _cursorIndexOfUser = MessageUtils.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfWeight = MessageUtils.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfWeightScale = MessageUtils.getColumnIndexOrThrow(_cursor, "weight_scale");
          final int _cursorIndexOfMinAge = MessageUtils.getColumnIndexOrThrow(_cursor, "min_age");
          final int _cursorIndexOfMaxAge = MessageUtils.getColumnIndexOrThrow(_cursor, "max_age");
          final int _cursorIndexOfIsDefault = MessageUtils.getColumnIndexOrThrow(_cursor, "is_default");
          final int _cursorIndexOfKey = MessageUtils.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfIsMain = MessageUtils.getColumnIndexOrThrow(_cursor, "is_main");
          final int _cursorIndexOfEmail = MessageUtils.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfRememberMe = MessageUtils.getColumnIndexOrThrow(_cursor, "remember_me");
          final int _cursorIndexOfSocialAccountType = MessageUtils.getColumnIndexOrThrow(_cursor, "social_account_type");
          final int _cursorIndexOfAllowNotification = MessageUtils.getColumnIndexOrThrow(_cursor, "allow_notification");
          final int _cursorIndexOfBirthDate = MessageUtils.getColumnIndexOrThrow(_cursor, "birth_date");
          final LocalUserProfile _result;
          // Same row mapping as getCurrentLocalProfile; the two copies have to be kept in step.
          if (_cursor.moveToFirst()) {
            final int _tmpMainUserId;
            _tmpMainUserId = _cursor.getInt(_cursorIndexOfMainUserId);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpHeightScale;
            if (_cursor.isNull(_cursorIndexOfHeightScale)) {
              _tmpHeightScale = null;
            } else {
              _tmpHeightScale = _cursor.getString(_cursorIndexOfHeightScale);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpProfilePic;
            if (_cursor.isNull(_cursorIndexOfProfilePic)) {
              _tmpProfilePic = null;
            } else {
              _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
            }
            final Integer _tmpUser;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmpUser = null;
            } else {
              _tmpUser = _cursor.getInt(_cursorIndexOfUser);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpWeightScale;
            if (_cursor.isNull(_cursorIndexOfWeightScale)) {
              _tmpWeightScale = null;
            } else {
              _tmpWeightScale = _cursor.getString(_cursorIndexOfWeightScale);
            }
            final Integer _tmpMinAge;
            if (_cursor.isNull(_cursorIndexOfMinAge)) {
              _tmpMinAge = null;
            } else {
              _tmpMinAge = _cursor.getInt(_cursorIndexOfMinAge);
            }
            final Integer _tmpMaxAge;
            if (_cursor.isNull(_cursorIndexOfMaxAge)) {
              _tmpMaxAge = null;
            } else {
              _tmpMaxAge = _cursor.getInt(_cursorIndexOfMaxAge);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDefault)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            }
            final Boolean _tmpIsDefault;
            if (_tmp == null) {
              _tmpIsDefault = null;
            } else {
              _tmpIsDefault = _tmp != 0;
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsMain)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsMain);
            }
            final Boolean _tmpIsMain;
            if (_tmp_1 == null) {
              _tmpIsMain = null;
            } else {
              _tmpIsMain = _tmp_1 != 0;
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRememberMe)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRememberMe);
            }
            final Boolean _tmpRememberMe;
            if (_tmp_2 == null) {
              _tmpRememberMe = null;
            } else {
              _tmpRememberMe = _tmp_2 != 0;
            }
            final String _tmpSocialAccountType;
            if (_cursor.isNull(_cursorIndexOfSocialAccountType)) {
              _tmpSocialAccountType = null;
            } else {
              _tmpSocialAccountType = _cursor.getString(_cursorIndexOfSocialAccountType);
            }
            final boolean _tmpAllowNotification;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAllowNotification);
            _tmpAllowNotification = _tmp_3 != 0;
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            _result = new LocalUserProfile(_tmpMainUserId,_tmpDisplayName,_tmpFirstName,_tmpGender,_tmpHeight,_tmpHeightScale,_tmpId,_tmpLastName,_tmpProfilePic,_tmpUser,_tmpWeight,_tmpWeightScale,_tmpMinAge,_tmpMaxAge,_tmpIsDefault,_tmpKey,_tmpIsMain,_tmpEmail,_tmpRememberMe,_tmpSocialAccountType,_tmpAllowNotification,_tmpBirthDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query has to stay usable for the next rerun, so
          // its release waits for finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the query once the compute function is finalized by the garbage collector, when
        // no further rerun can use it.
        _statement.release();
      }
    };
    // Every observed table must be known to the invalidation tracker, or this throws.
    return _invalidationTracker.createLiveData(_tableNames, false, _computeFunction);
  }

  /**
   * Reads the first main row with is_logged_in=1, or null when none is flagged; after signOut this
   * returns null.
   */
  @Override
  public Object getCurrentMainProfile(final Continuation<? super MainUserProfile> $completion) {
    final String _sql = "SELECT * FROM main_user_profile where is_logged_in=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return o3_2.b(__db, false, _cancellationSignal, new Callable<MainUserProfile>() {
      @Override
      public MainUserProfile call() {
        final Cursor _cursor = c_2.p(__db, _statement, false);
        try {
          // The main table has only three columns, each resolved by name once before the row is
          // read.
          final int _cursorIndexOfId = MessageUtils.getColumnIndexOrThrow(_cursor, "main_user_id");
          final int _cursorIndexOfLoggedIn = MessageUtils.getColumnIndexOrThrow(_cursor, "is_logged_in");
          final int _cursorIndexOfKey = MessageUtils.getColumnIndexOrThrow(_cursor, "key");
          final MainUserProfile _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpLoggedIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLoggedIn);
            // Any nonzero is_logged_in reads as true, matching the 1 the insert adapter stores.
            _tmpLoggedIn = _tmp != 0;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            // key may be null here when it was stored as NULL.
            _result = new MainUserProfile(_tmpId,_tmpLoggedIn,_tmpKey);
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

  /**
   * Lists every local profile whose user_profile_id equals userId, whichever main user owns it; an
   * empty list, not null, comes back when nothing matches.
   */
  @Override
  public Object getLocalUserProfile(final int userId,
      final Continuation<? super List<LocalUserProfile>> $completion) {
    final String _sql = "SELECT * FROM local_user_profiles WHERE user_profile_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Arguments bind 1-based; the single placeholder takes userId.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return o3_2.b(__db, false, _cancellationSignal, new Callable<List<LocalUserProfile>>() {
      @Override
      public List<LocalUserProfile> call() {
        final Cursor _cursor = c_2.p(__db, _statement, false);
        try {
          final int _cursorIndexOfMainUserId = MessageUtils.getColumnIndexOrThrow(_cursor, "main_user_id");
          final int _cursorIndexOfDisplayName = MessageUtils.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfFirstName = MessageUtils.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfGender = MessageUtils.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfHeight = MessageUtils.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfHeightScale = MessageUtils.getColumnIndexOrThrow(_cursor, "height_scale");
          final int _cursorIndexOfId = MessageUtils.getColumnIndexOrThrow(_cursor, "user_profile_id");
          final int _cursorIndexOfLastName = MessageUtils.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfProfilePic = MessageUtils.getColumnIndexOrThrow(_cursor, "profile_pic");
          final int _cursorIndexOfUser = MessageUtils.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfWeight = MessageUtils.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfWeightScale = MessageUtils.getColumnIndexOrThrow(_cursor, "weight_scale");
          final int _cursorIndexOfMinAge = MessageUtils.getColumnIndexOrThrow(_cursor, "min_age");
          final int _cursorIndexOfMaxAge = MessageUtils.getColumnIndexOrThrow(_cursor, "max_age");
          final int _cursorIndexOfIsDefault = MessageUtils.getColumnIndexOrThrow(_cursor, "is_default");
          final int _cursorIndexOfKey = MessageUtils.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfIsMain = MessageUtils.getColumnIndexOrThrow(_cursor, "is_main");
          final int _cursorIndexOfEmail = MessageUtils.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfRememberMe = MessageUtils.getColumnIndexOrThrow(_cursor, "remember_me");
          final int _cursorIndexOfSocialAccountType = MessageUtils.getColumnIndexOrThrow(_cursor, "social_account_type");
          final int _cursorIndexOfAllowNotification = MessageUtils.getColumnIndexOrThrow(_cursor, "allow_notification");
          final int _cursorIndexOfBirthDate = MessageUtils.getColumnIndexOrThrow(_cursor, "birth_date");
          // getCount sizes the list to the number of rows before the loop fills it.
          final List<LocalUserProfile> _result = new ArrayList<LocalUserProfile>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, the first
          // included, and ends when the rows run out.
          while (_cursor.moveToNext()) {
            final LocalUserProfile _item;
            final int _tmpMainUserId;
            _tmpMainUserId = _cursor.getInt(_cursorIndexOfMainUserId);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpHeightScale;
            if (_cursor.isNull(_cursorIndexOfHeightScale)) {
              _tmpHeightScale = null;
            } else {
              _tmpHeightScale = _cursor.getString(_cursorIndexOfHeightScale);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpProfilePic;
            if (_cursor.isNull(_cursorIndexOfProfilePic)) {
              _tmpProfilePic = null;
            } else {
              _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
            }
            final Integer _tmpUser;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmpUser = null;
            } else {
              _tmpUser = _cursor.getInt(_cursorIndexOfUser);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpWeightScale;
            if (_cursor.isNull(_cursorIndexOfWeightScale)) {
              _tmpWeightScale = null;
            } else {
              _tmpWeightScale = _cursor.getString(_cursorIndexOfWeightScale);
            }
            final Integer _tmpMinAge;
            if (_cursor.isNull(_cursorIndexOfMinAge)) {
              _tmpMinAge = null;
            } else {
              _tmpMinAge = _cursor.getInt(_cursorIndexOfMinAge);
            }
            final Integer _tmpMaxAge;
            if (_cursor.isNull(_cursorIndexOfMaxAge)) {
              _tmpMaxAge = null;
            } else {
              _tmpMaxAge = _cursor.getInt(_cursorIndexOfMaxAge);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDefault)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            }
            final Boolean _tmpIsDefault;
            if (_tmp == null) {
              _tmpIsDefault = null;
            } else {
              _tmpIsDefault = _tmp != 0;
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsMain)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsMain);
            }
            final Boolean _tmpIsMain;
            if (_tmp_1 == null) {
              _tmpIsMain = null;
            } else {
              _tmpIsMain = _tmp_1 != 0;
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRememberMe)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRememberMe);
            }
            final Boolean _tmpRememberMe;
            if (_tmp_2 == null) {
              _tmpRememberMe = null;
            } else {
              _tmpRememberMe = _tmp_2 != 0;
            }
            final String _tmpSocialAccountType;
            if (_cursor.isNull(_cursorIndexOfSocialAccountType)) {
              _tmpSocialAccountType = null;
            } else {
              _tmpSocialAccountType = _cursor.getString(_cursorIndexOfSocialAccountType);
            }
            final boolean _tmpAllowNotification;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAllowNotification);
            _tmpAllowNotification = _tmp_3 != 0;
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            _item = new LocalUserProfile(_tmpMainUserId,_tmpDisplayName,_tmpFirstName,_tmpGender,_tmpHeight,_tmpHeightScale,_tmpId,_tmpLastName,_tmpProfilePic,_tmpUser,_tmpWeight,_tmpWeightScale,_tmpMinAge,_tmpMaxAge,_tmpIsDefault,_tmpKey,_tmpIsMain,_tmpEmail,_tmpRememberMe,_tmpSocialAccountType,_tmpAllowNotification,_tmpBirthDate);
            // Rows are appended in the order the cursor returns them; the query has no ORDER BY.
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

  /**
   * Looks up one main row by main_user_id whatever its logged-in flag; null when the id is absent.
   */
  @Override
  public Object getMainUserProfile(final int id,
      final Continuation<? super MainUserProfile> $completion) {
    final String _sql = "SELECT * FROM main_user_profile WHERE main_user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id binds to the single placeholder at position 1.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return o3_2.b(__db, false, _cancellationSignal, new Callable<MainUserProfile>() {
      @Override
      public MainUserProfile call() {
        final Cursor _cursor = c_2.p(__db, _statement, false);
        try {
          final int _cursorIndexOfId = MessageUtils.getColumnIndexOrThrow(_cursor, "main_user_id");
          final int _cursorIndexOfLoggedIn = MessageUtils.getColumnIndexOrThrow(_cursor, "is_logged_in");
          final int _cursorIndexOfKey = MessageUtils.getColumnIndexOrThrow(_cursor, "key");
          final MainUserProfile _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpLoggedIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLoggedIn);
            _tmpLoggedIn = _tmp != 0;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            // Only the first row is mapped; further rows with the same main_user_id, if any, are
            // ignored.
            _result = new MainUserProfile(_tmpId,_tmpLoggedIn,_tmpKey);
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

  /**
   * Finds the main profile of the logged-in account in one query: the subquery picks a logged-in
   * main_user_id, LIMIT 1 keeping it to one even if several rows are flagged, and the outer query
   * returns the user_profile_id marked is_main under it.
   */
  @Override
  public Object getMainUserProfileId(final Continuation<? super Integer> $completion) {
    // If no main row has is_logged_in=1 the subquery yields NULL, main_user_id = NULL is never
    // true, the cursor is empty and the method returns null; if two profiles under that user have
    // is_main=1, only the first row is read.
    final String _sql = "SELECT user_profile_id FROM local_user_profiles WHERE is_main = 1 AND main_user_id = (SELECT main_user_id FROM main_user_profile WHERE is_logged_in = 1 limit 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return o3_2.b(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = c_2.p(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // Column 0 is the only selected column, user_profile_id.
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

  /**
   * Loads one main row plus every local profile with the same main_user_id, as two queries inside
   * one transaction so both see the same table state. Returns null when the main row is absent;
   * otherwise the list is present and possibly empty.
   */
  @Override
  public Object getMainWithUserProfile(final int mainUserId,
      final Continuation<? super MainWithUserProfile> $completion) {
    final String _sql = "SELECT * from main_user_profile WHERE main_user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // mainUserId fills the single placeholder of the main-row query; the relation query binds its
    // own keys later.
    _statement.bindLong(_argIndex, mainUserId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return o3_2.b(__db, true, _cancellationSignal, new Callable<MainWithUserProfile>() {
      @Override
      public MainWithUserProfile call() {
        // The transaction opens inside the callable and ends in the outer finally, so the main
        // query and the relation query both run between begin and end.
        __db.beginTransaction();
        try {
          final Cursor _cursor = c_2.p(__db, _statement, true);
          try {
            // Only three columns are read from the main row; the local profiles come from the
            // separate relation query.
            final int _cursorIndexOfId = MessageUtils.getColumnIndexOrThrow(_cursor, "main_user_id");
            final int _cursorIndexOfLoggedIn = MessageUtils.getColumnIndexOrThrow(_cursor, "is_logged_in");
            final int _cursorIndexOfKey = MessageUtils.getColumnIndexOrThrow(_cursor, "key");
            // Keyed by main_user_id, one list per distinct key; the relation fetch fills these
            // lists in place, and the result below takes them from here.
            final LongSparseArray<ArrayList<LocalUserProfile>> _collectionLocalUserProfiles = new LongSparseArray<ArrayList<LocalUserProfile>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // The containsKey check keeps a list already created for a key instead of replacing
              // it when several rows share that key.
              final boolean _tmpContains = _collectionLocalUserProfiles.containsKey(_tmpKey);
              if (!_tmpContains) {
                _collectionLocalUserProfiles.put(_tmpKey, new ArrayList<LocalUserProfile>());
              }
            }
            // Rewinds the cursor after the key scan so the result is built from a known position.
            _cursor.moveToPosition(-1);
            // Has to run after the keys are collected and before the result is built, since it
            // adds the rows into the lists the result then takes.
            fetchRelationshipLocalUserProfilesAsLocalUserProfile(_collectionLocalUserProfiles);
            final MainWithUserProfile _result;
            if (_cursor.moveToFirst()) {
              final MainUserProfile _tmpMainProfile;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final boolean _tmpLoggedIn;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfLoggedIn);
              _tmpLoggedIn = _tmp != 0;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfKey)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
              }
              // The main profile is rebuilt from the first row; key is null when the column is
              // NULL.
              _tmpMainProfile = new MainUserProfile(_tmpId,_tmpLoggedIn,_tmpKey_1);
              final ArrayList<LocalUserProfile> _tmpUserProfilesCollection;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              // The scan above put this key in the map, so a list is always found; a main row
              // without local profiles gets an empty list.
              _tmpUserProfilesCollection = _collectionLocalUserProfiles.get(_tmpKey_2, null);
              _result = new MainWithUserProfile(_tmpMainProfile,_tmpUserProfilesCollection);
            } else {
              _result = null;
            }
            // Success is marked only after mapping; an exception earlier skips it, and
            // endTransaction still runs in the outer finally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }

    }, $completion);
  }

  /**
   * Counts local rows with this user_profile_id and is_main=1, across all main users. COUNT
   * without GROUP BY returns exactly one row, so no match gives 0.
   */
  @Override
  public Object isGuestIsAlreadyMain(final int id, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(user_profile_id) FROM local_user_profiles WHERE user_profile_id=? AND is_main=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is the only bound argument; is_main=1 is fixed in the SQL.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return o3_2.b(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = c_2.p(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              // The count sits in column 0 of the single result row.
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

  /**
   * Counts local rows with the given user_profile_id regardless of owner or flags; a missing
   * profile gives 0.
   */
  @Override
  public Object isUserIsInGuest(final int userProfileId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(user_profile_id) FROM local_user_profiles WHERE user_profile_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userProfileId fills the single placeholder at position 1.
    _statement.bindLong(_argIndex, userProfileId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return o3_2.b(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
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

  /**
   * Placeholder 1 is userProfileId and 2 mainUserId. A row whose is_main is NULL is not counted,
   * since NULL=0 is not true; only rows stored with 0 are.
   */
  @Override
  public Object isUserIsInGuestAndNotMain(final int userProfileId, final int mainUserId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(user_profile_id) FROM local_user_profiles WHERE user_profile_id=? AND is_main=0 AND main_user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userProfileId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, mainUserId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return o3_2.b(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = c_2.p(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              // The result is the count from column 0: 0 when the profile is main, absent or under
              // another main user.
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

  /**
   * Counts main rows with is_logged_in equal to 1; == is SQLite's alternate spelling of =. A
   * result above 1 means several main rows still carry the flag.
   */
  @Override
  public Object isUserLoggedIn(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(main_user_id) FROM main_user_profile WHERE is_logged_in==1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return o3_2.b(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = c_2.p(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              // Column 0 holds the count, so signOut drives this to 0 by clearing every flagged
              // row.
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

  /**
   * The shared statement is acquired outside the transaction and released in the outer finally, so
   * it is returned even when begin or execute throws.
   */
  @Override
  public Object removeLocalIsDefault(final Continuation<? super Unit> $completion) {
    return o3_2.a(__db, (Callable<Unit>) () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveLocalIsDefault.acquire();
      try {
        __db.beginTransaction();
        try {
          // The row count executeUpdateDelete returns is dropped, so the caller cannot tell
          // whether any default existed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfRemoveLocalIsDefault.release(_stmt);
      }
    }, $completion);
  }

  /**
   * Fills each list in _map with the local profiles whose main_user_id equals that list's key,
   * skipping work for an empty map and splitting maps of more than 999 keys into batches.
   */
  private void fetchRelationshipLocalUserProfilesAsLocalUserProfile(
      LongSparseArray<ArrayList<LocalUserProfile>> _map) {
    // With no keys there is nothing to fill, so no query is issued.
    final boolean _tmpIsEmpty = _map.size() == 0;
    if (_tmpIsEmpty) {
      return;
    }
    // Large key sets are fetched in chunks of 999 bind parameters.
    if (_map.size() > 999) {
      // The inner map holds the same ArrayList objects as _map, so rows added during the recursive
      // calls land in the caller's lists.
      final LongSparseArray<ArrayList<LocalUserProfile>> _tmpInnerMap = new LongSparseArray<ArrayList<LocalUserProfile>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Entries are copied in the map's index order; each copy advances both the overall index
        // and the batch counter.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Example with 2500 keys: batches flush at 999 and 1998, each recursive call taking the
        // direct path because its map holds exactly 999 keys, and the last 502 flush after the
        // loop.
        if (_tmpIndex == 999) {
          fetchRelationshipLocalUserProfilesAsLocalUserProfile(_tmpInnerMap);
          // Clearing removes only the map entries, not the lists they point to, so filled lists
          // stay reachable through _map.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Flushes a final partial batch; when the key count is an exact multiple of 999, _tmpIndex
      // is 0 here and no extra query is sent.
      if (_tmpIndex > 0) {
        fetchRelationshipLocalUserProfilesAsLocalUserProfile(_tmpInnerMap);
      }
      // Returns so the direct query below does not also run over the full key set.
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Columns are listed explicitly rather than with *, which is what lets the column positions
    // below be fixed numbers.
    _stringBuilder.append("SELECT `main_user_id`,`display_name`,`first_name`,`gender`,`height`,`height_scale`,`user_profile_id`,`last_name`,`profile_pic`,`user`,`weight`,`weight_scale`,`min_age`,`max_age`,`is_default`,`key`,`is_main`,`email`,`remember_me`,`social_account_type`,`allow_notification`,`birth_date` FROM `local_user_profiles` WHERE `main_user_id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, comma-separated: three keys give IN (?,?,?).
    for (int i = 0; i < _inputSize; i++) {
      _stringBuilder.append("?");
      if (i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind in the map's index order, one per placeholder, so _argIndex runs from 1 to the key
    // count.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = c_2.p(__db, _stmt, false);
    try {
      // The key column is found by name; when the lookup gives -1 the method returns with the
      // lists unfilled.
      final int _itemKeyIndex = MessageUtils.getColumnIndex(_cursor, "main_user_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions mirror the SELECT list order, 0 through 21; reordering that list requires
      // renumbering them.
      final int _cursorIndexOfMainUserId = 0;
      final int _cursorIndexOfDisplayName = 1;
      final int _cursorIndexOfFirstName = 2;
      final int _cursorIndexOfGender = 3;
      final int _cursorIndexOfHeight = 4;
      final int _cursorIndexOfHeightScale = 5;
      final int _cursorIndexOfId = 6;
      final int _cursorIndexOfLastName = 7;
      final int _cursorIndexOfProfilePic = 8;
      final int _cursorIndexOfUser = 9;
      final int _cursorIndexOfWeight = 10;
      final int _cursorIndexOfWeightScale = 11;
      final int _cursorIndexOfMinAge = 12;
      final int _cursorIndexOfMaxAge = 13;
      final int _cursorIndexOfIsDefault = 14;
      final int _cursorIndexOfKey = 15;
      final int _cursorIndexOfIsMain = 16;
      final int _cursorIndexOfEmail = 17;
      final int _cursorIndexOfRememberMe = 18;
      final int _cursorIndexOfSocialAccountType = 19;
      final int _cursorIndexOfAllowNotification = 20;
      final int _cursorIndexOfBirthDate = 21;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose key has no list in the map are skipped rather than added anywhere.
        final ArrayList<LocalUserProfile> _tmpRelation = _map.get(_tmpKey, null);
        if (_tmpRelation == null) {
          continue;
        }
        final LocalUserProfile _item_1;
        final int _tmpMainUserId;
        _tmpMainUserId = _cursor.getInt(_cursorIndexOfMainUserId);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        }
        final String _tmpHeightScale;
        if (_cursor.isNull(_cursorIndexOfHeightScale)) {
          _tmpHeightScale = null;
        } else {
          _tmpHeightScale = _cursor.getString(_cursorIndexOfHeightScale);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpProfilePic;
        if (_cursor.isNull(_cursorIndexOfProfilePic)) {
          _tmpProfilePic = null;
        } else {
          _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
        }
        final Integer _tmpUser;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmpUser = null;
        } else {
          _tmpUser = _cursor.getInt(_cursorIndexOfUser);
        }
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        final String _tmpWeightScale;
        if (_cursor.isNull(_cursorIndexOfWeightScale)) {
          _tmpWeightScale = null;
        } else {
          _tmpWeightScale = _cursor.getString(_cursorIndexOfWeightScale);
        }
        final Integer _tmpMinAge;
        if (_cursor.isNull(_cursorIndexOfMinAge)) {
          _tmpMinAge = null;
        } else {
          _tmpMinAge = _cursor.getInt(_cursorIndexOfMinAge);
        }
        final Integer _tmpMaxAge;
        if (_cursor.isNull(_cursorIndexOfMaxAge)) {
          _tmpMaxAge = null;
        } else {
          _tmpMaxAge = _cursor.getInt(_cursorIndexOfMaxAge);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        final Boolean _tmpIsDefault;
        if (_tmp == null) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _tmp != 0;
        }
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsMain)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsMain);
        }
        final Boolean _tmpIsMain;
        if (_tmp_1 == null) {
          _tmpIsMain = null;
        } else {
          _tmpIsMain = _tmp_1 != 0;
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRememberMe)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfRememberMe);
        }
        final Boolean _tmpRememberMe;
        if (_tmp_2 == null) {
          _tmpRememberMe = null;
        } else {
          _tmpRememberMe = _tmp_2 != 0;
        }
        final String _tmpSocialAccountType;
        if (_cursor.isNull(_cursorIndexOfSocialAccountType)) {
          _tmpSocialAccountType = null;
        } else {
          _tmpSocialAccountType = _cursor.getString(_cursorIndexOfSocialAccountType);
        }
        final boolean _tmpAllowNotification;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAllowNotification);
        _tmpAllowNotification = _tmp_3 != 0;
        final String _tmpBirthDate;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate = null;
        } else {
          _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
        }
        _item_1 = new LocalUserProfile(_tmpMainUserId,_tmpDisplayName,_tmpFirstName,_tmpGender,_tmpHeight,_tmpHeightScale,_tmpId,_tmpLastName,_tmpProfilePic,_tmpUser,_tmpWeight,_tmpWeightScale,_tmpMinAge,_tmpMaxAge,_tmpIsDefault,_tmpKey_1,_tmpIsMain,_tmpEmail,_tmpRememberMe,_tmpSocialAccountType,_tmpAllowNotification,_tmpBirthDate);
        // Appends to the list held by the map, which is the same list the caller's map or the
        // caller's result refers to.
        _tmpRelation.add(_item_1);
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Placeholder 1 takes mainUserId and 2 userProfileId, matching the WHERE clause; a pair that
   * matches no row changes nothing and raises no error.
   */
  @Override
  public Object removeLocalIsMain(final int mainUserId, final int userProfileId,
      final Continuation<? super Unit> $completion) {
    return o3_2.a(__db, (Callable<Unit>) () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveLocalIsMain.acquire();
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, mainUserId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, userProfileId);
      try {
        __db.beginTransaction();
        try {
          // Runs the UPDATE inside the transaction; the returned row count is not used.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfRemoveLocalIsMain.release(_stmt);
      }
    }, $completion);
  }

  /**
   * Deletes all local profiles of one main user in one statement; the main row is removed only by
   * a separate removeMainProfile call in its own transaction.
   */
  @Override
  public Object removeLocalUser(final int mainUserId, final Continuation<? super Unit> $completion) {
    return o3_2.a(__db, (Callable<Unit>) () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveLocalUser.acquire();
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, mainUserId);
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
        __preparedStmtOfRemoveLocalUser.release(_stmt);
      }
    }, $completion);
  }

  /**
   * Deletes through the deletion adapter, matching only the profile's main_user_id and id pair; a
   * pair with no stored row deletes nothing and does not throw.
   */
  @Override
  public Object removeLocalUser(final LocalUserProfile localUserProfile,
      final Continuation<? super Unit> $completion) {
    return o3_2.a(__db, (Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfLocalUserProfile.handle(localUserProfile);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  /**
   * Uses the same deletion adapter in its own transaction, so the delete likewise matches on the
   * id pair alone.
   */
  @Override
  public Object removeLocalUserProfile(final LocalUserProfile localUserProfile,
      final Continuation<? super Unit> $completion) {
    return o3_2.a(__db, (Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfLocalUserProfile.handle(localUserProfile);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  /**
   * Deletes the main row with the given id; the statement is released in the outer finally even if
   * the delete throws.
   */
  @Override
  public Object removeMainProfile(final int id, final Continuation<? super Unit> $completion) {
    return o3_2.a(__db, (Callable<Unit>) () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMainProfile.acquire();
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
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
        __preparedStmtOfRemoveMainProfile.release(_stmt);
      }
    }, $completion);
  }

  /**
   * Updates every local row with this email across main users. Example: isAllow true binds 1 at
   * position 1, and a null email binds NULL at position 2, which the WHERE clause never matches.
   */
  @Override
  public Object setAllowNotification(final boolean isAllow, final String email,
      final Continuation<? super Unit> $completion) {
    return o3_2.a(__db, (Callable<Unit>) () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllowNotification.acquire();
      int _argIndex = 1;
      final int _tmp = isAllow ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (email == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, email);
      }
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
        __preparedStmtOfSetAllowNotification.release(_stmt);
      }
    }, $completion);
  }

  /**
   * Binds mainUserId then userProfileId to match the WHERE clause; other rows keep any
   * is_default=1 they already have.
   */
  @Override
  public Object setLocalIsDefault(final int mainUserId, final int userProfileId,
      final Continuation<? super Unit> $completion) {
    return o3_2.a(__db, (Callable<Unit>) () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfSetLocalIsDefault.acquire();
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, mainUserId);
      _argIndex = 2;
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
        __preparedStmtOfSetLocalIsDefault.release(_stmt);
      }
    }, $completion);
  }

  /**
   * Marks one profile as main without clearing is_main on its siblings; getMainUserProfileId reads
   * the first is_main=1 row under the logged-in user, so moving the mark needs removeLocalIsMain
   * on the old profile.
   */
  @Override
  public Object setLocalIsMain(final int mainUserId, final int userProfileId,
      final Continuation<? super Unit> $completion) {
    return o3_2.a(__db, (Callable<Unit>) () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfSetLocalIsMain.acquire();
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, mainUserId);
      _argIndex = 2;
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
        __preparedStmtOfSetLocalIsMain.release(_stmt);
      }
    }, $completion);
  }

  /**
   * Parameters arrive as userProfileId, mainUserId, remember but bind in SQL order. Example:
   * remember false, main user 4, profile 9 binds 0, 4 and 9 at positions 1, 2 and 3.
   */
  @Override
  public Object setLocalIsRemember(final int userProfileId, final int mainUserId, final boolean remember,
      final Continuation<? super Unit> $completion) {
    return o3_2.a(__db, (Callable<Unit>) () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfSetLocalIsRemember.acquire();
      int _argIndex = 1;
      final int _tmp = remember ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, mainUserId);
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
        __preparedStmtOfSetLocalIsRemember.release(_stmt);
      }
    }, $completion);
  }

  /**
   * Clears is_logged_in on every flagged main row in one UPDATE; afterwards isUserLoggedIn returns
   * 0 and getCurrentMainProfile and getMainUserProfileId return null.
   */
  @Override
  public Object signOut(final Continuation<? super Unit> $completion) {
    return o3_2.a(__db, (Callable<Unit>) () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfSignOut.acquire();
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
        __preparedStmtOfSignOut.release(_stmt);
      }
    }, $completion);
  }

  /**
   * Placeholder 1 is the new key and 2 the email, the reverse of the parameter order; a null token
   * writes NULL into key on every profile with that email.
   */
  @Override
  public Object updateToken(final String email, final String token,
      final Continuation<? super Unit> $completion) {
    return o3_2.a(__db, (Callable<Unit>) () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToken.acquire();
      int _argIndex = 1;
      if (token == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, token);
      }
      _argIndex = 2;
      if (email == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, email);
      }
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
        __preparedStmtOfUpdateToken.release(_stmt);
      }
    }, $completion);
  }

  /** The body of deactivateUser's transaction, as DaoDispatchInvoker calls it. */
  public static Object invokeDeactivateUser(UserProfileDao_Impl dao, int userId,
      Continuation<? super Unit> $completion) {
    // Calls the default body directly, without the withTransaction wrapper that deactivateUser
    // adds around it.
    return UserProfileDao.DefaultImpls.deactivateUser(dao, userId, $completion);
  }

  /**
   * Returns an empty, immutable list: no converter classes are reported for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
