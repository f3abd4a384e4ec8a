/*
 * Builds the app's Room SQLite database and its open helper. createOpenHelper wraps an anonymous
 * d0_2 subclass, built with the argument 2, in an f0_2 together with a fixed string, and registers
 * that f0_2 as the callback of the helper made by the configured factory. Through those overrides
 * the database creates fourteen tables and two unique indexes, and it drops prefixed triggers
 * before a migration. It also compares each live table with its expected layout, and on open it
 * records the database and starts invalidation tracking before user callbacks run. clearAllTables
 * empties all tables in one transaction and then checkpoints and vacuums the file. The DAO getters
 * share this instance's lock, so each DAO is built at most once.
 */
package com.fentera.fitness.roomdb;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.d0_2;
import androidx.room.e0_2;
import androidx.room.f0_2;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fentera.fitness.roomdb.dao.BleDeviceInfoDao;
import com.fentera.fitness.roomdb.dao.BleDeviceInfoDao_Impl;
import com.fentera.fitness.roomdb.dao.DeviceDataDao;
import com.fentera.fitness.roomdb.dao.DeviceDataDao_Impl;
import com.fentera.fitness.roomdb.dao.GoogleFitHealthDataDao;
import com.fentera.fitness.roomdb.dao.GoogleFitHealthDataDao_Impl;
import com.fentera.fitness.roomdb.dao.InCompatibleDeviceDao;
import com.fentera.fitness.roomdb.dao.InCompatibleDeviceDao_Impl;
import com.fentera.fitness.roomdb.dao.LocalTrainingProgramDao;
import com.fentera.fitness.roomdb.dao.LocalTrainingProgramDao_Impl;
import com.fentera.fitness.roomdb.dao.ZenraRexDao;
import com.fentera.fitness.roomdb.dao.ZenraRexDao_Impl;
import com.fentera.fitness.roomdb.dao.UserDeviceSettingsDao;
import com.fentera.fitness.roomdb.dao.UserDeviceSettingsDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is the concrete database for FenteraDatabase. It creates the schema, checks it on open,
 * clears it, and hands out one lazily created DAO per DAO type. Each table is listed in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables.
 * A table added to one of them must be added to all five.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FenteraDatabase_Impl extends FenteraDatabase {
  // Each DAO field is volatile so that the unlocked null check in its getter sees a fully built
  // object published by another thread. The field stays null until its getter first runs, and the
  // shown code only assigns it inside that getter's synchronized null check.
  private volatile UserProfileDao _userProfileDao;

  private volatile ZenraRexDao _zenraRexDao;

  private volatile UserDeviceSettingsDao _userDeviceSettingsDao;

  private volatile BleDeviceInfoDao _bleDeviceInfoDao;

  private volatile GoogleFitHealthDataDao _googleFitHealthDataDao;

  private volatile LocalTrainingProgramDao _localTrainingProgramDao;

  // Backs getDeviceDataDao, which keeps the get prefix unlike most getters here. The name is fixed
  // by the overridden superclass method, so it cannot be renamed in this class alone.
  private volatile DeviceDataDao _deviceDataDao;

  private volatile InCompatibleDeviceDao _inCompatibleDeviceDao;

  // Nothing is read from disk here. The overrides below run later, when the returned helper opens
  // the database. The file name and context both come from the caller's DatabaseConfiguration.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The same fixed string is passed twice after the anonymous d0_2, and it is also the value
    // that createAllTables writes into room_master_table. The three copies are identical, so a
    // schema change touches all of them together.
    final f0_2 _openHelper = new f0_2(config, new d0_2(2) {
      // Every CREATE here uses IF NOT EXISTS. If the file already holds some of these tables, they
      // keep their rows and layout instead of making the call fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Rows are keyed by the pair (main_user_id, user_profile_id), so one user_profile_id may
        // appear under several main_user_id values, but inserting an existing pair is a constraint
        // conflict. Columns marked NOT NULL here, such as allow_notification, must have true in
        // their onValidateSchema entries.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_user_profiles` (`main_user_id` INTEGER NOT NULL, `display_name` TEXT, `first_name` TEXT, `gender` TEXT, `height` TEXT, `height_scale` TEXT, `user_profile_id` INTEGER NOT NULL, `last_name` TEXT, `profile_pic` TEXT, `user` INTEGER, `weight` TEXT, `weight_scale` TEXT, `min_age` INTEGER, `max_age` INTEGER, `is_default` INTEGER, `key` TEXT, `is_main` INTEGER, `email` TEXT, `remember_me` INTEGER, `social_account_type` TEXT, `allow_notification` INTEGER NOT NULL, `birth_date` TEXT, PRIMARY KEY(`main_user_id`, `user_profile_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `main_user_profile` (`main_user_id` INTEGER NOT NULL, `is_logged_in` INTEGER NOT NULL, `key` TEXT NOT NULL, PRIMARY KEY(`main_user_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `program` (`p_id` INTEGER NOT NULL, `p_name` TEXT, `p_type` TEXT, PRIMARY KEY(`p_id`))");
        // INTEGER PRIMARY KEY AUTOINCREMENT makes user_program_id the rowid. SQLite fills it when
        // an insert leaves it null and never reuses a value, even after deletes. The other
        // AUTOINCREMENT tables below follow the same rule.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_program` (`user_program_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `p_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `programName` TEXT)");
        // Only session_id, user_program_id and is_sync_on_server reject null. No FOREIGN KEY is
        // declared, so the database does not check user_program_id against user_program.
        db.execSQL("CREATE TABLE IF NOT EXISTS `training_session` (`session_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_program_id` INTEGER NOT NULL, `user_id` INTEGER, `start_time` TEXT, `duration` INTEGER, `avg_speed` REAL, `avg_rpm` REAL, `total_kcal` INTEGER, `total_distance` REAL, `device_name` TEXT, `is_sync_on_server` INTEGER NOT NULL, `device_id` TEXT, `avg_power` REAL, `avg_bpm` REAL)");
        // Rows point at their session only through session_id. No cascade is declared, so deleting
        // a training_session row leaves its session_data rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `session_data` (`session_data_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` INTEGER NOT NULL, `date` TEXT, `second` INTEGER, `distance` REAL, `speed` REAL, `power` INTEGER, `rpm` INTEGER, `bpm` INTEGER, `calories` INTEGER)");
        // Every column here is NOT NULL, so an insert must supply a value for all six fields,
        // extraData included. user_id is TEXT in this table, while other tables store user_id as
        // INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserDeviceSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `device_address` TEXT NOT NULL, `control_id` TEXT NOT NULL, `value` TEXT NOT NULL, `extraData` TEXT NOT NULL)");
        // With this unique index, a second row with the same user_id, device_address and
        // control_id as an existing row is a constraint conflict, unless the inserting statement
        // names its own conflict clause. The index name must match the one expected in
        // onValidateSchema character for character.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UserDeviceSettings_user_id_device_address_control_id` ON `UserDeviceSettings` (`user_id`, `device_address`, `control_id`)");
        // device_json is NOT NULL, while user_id and display_name may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ble_device_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER, `device_id` INTEGER NOT NULL, `device_address` TEXT NOT NULL, `display_name` TEXT, `device_json` TEXT NOT NULL)");
        // Uniqueness covers the pair in this column order, so one device_address may appear with
        // several device_id values. The validator lists the columns in the same order.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ble_device_info_device_address_device_id` ON `ble_device_info` (`device_address`, `device_id`)");
        // The primary key here is TEXT rather than an integer rowid, so callers must supply
        // session_id; the validator also marks it NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `google_fit_health_data` (`session_id` TEXT NOT NULL, `user_id` INTEGER, `package_name` TEXT, `startTimeMillis` INTEGER, `endTimeMillis` INTEGER, `dataset` TEXT, `session` TEXT, PRIMARY KEY(`session_id`))");
        // p_id has no AUTOINCREMENT, so the caller supplies it, and inserting an existing p_id
        // conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `training_program` (`p_id` INTEGER NOT NULL, `p_json` TEXT, `p_type_id` INTEGER, `p_type_name` TEXT, `priority` INTEGER, PRIMARY KEY(`p_id`))");
        // Only f_id is unique. Nothing at table level stops two rows from holding the same p_id
        // and user_profile_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_training_program` (`f_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `p_id` INTEGER, `user_profile_id` INTEGER)");
        // Same layout rule as the favourite table: id is generated, and p_id, user_profile_id and
        // latest_status may all be null or repeat.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_modified_training_program` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `p_id` INTEGER, `user_profile_id` INTEGER, `latest_status` INTEGER)");
        // pkId is the generated key, and id is a separate nullable column that may repeat across
        // rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `device_data_entity` (`pkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `image` TEXT, `serviceName` TEXT)");
        // Keyed by the device_address text alone, so each address has at most one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `in_compatible_device` (`device_address` TEXT NOT NULL, `model_name` TEXT, PRIMARY KEY(`device_address`))");
        // room_master_table is not in dropAllTables, clearAllTables or the invalidation tracker's
        // list.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row. Running this again overwrites
        // identity_hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '050f02ec4d6bfd88e6cf633f8335b466')");
      }

      // Drops every app table, and SQLite drops their indexes along with them. room_master_table
      // is not dropped. After the drops, every registered callback is told that a destructive
      // migration happened.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `local_user_profiles`");
        db.execSQL("DROP TABLE IF EXISTS `main_user_profile`");
        db.execSQL("DROP TABLE IF EXISTS `program`");
        db.execSQL("DROP TABLE IF EXISTS `user_program`");
        db.execSQL("DROP TABLE IF EXISTS `training_session`");
        db.execSQL("DROP TABLE IF EXISTS `session_data`");
        db.execSQL("DROP TABLE IF EXISTS `UserDeviceSettings`");
        db.execSQL("DROP TABLE IF EXISTS `ble_device_info`");
        db.execSQL("DROP TABLE IF EXISTS `google_fit_health_data`");
        db.execSQL("DROP TABLE IF EXISTS `training_program`");
        db.execSQL("DROP TABLE IF EXISTS `favourite_training_program`");
        db.execSQL("DROP TABLE IF EXISTS `local_modified_training_program`");
        db.execSQL("DROP TABLE IF EXISTS `device_data_entity`");
        db.execSQL("DROP TABLE IF EXISTS `in_compatible_device`");
        // Each hook in this callback checks mCallbacks for null before looping. The loop reads the
        // size once and calls the callbacks in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Does no schema work itself and only forwards the database to each registered callback's
      // onCreate.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // mDatabase is assigned before invalidation tracking starts and before any callback's
      // onOpen. Code run from those steps through this database object therefore already finds it
      // set.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // All trigger names are collected first, and the matching ones are dropped only after the
      // cursor is closed, so no DROP runs while sqlite_master is still being read. Example: with
      // triggers room_fts_content_sync_t_BEFORE_UPDATE and audit_t, only the first is dropped.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drop the FTS content sync triggers before migrating
        final List<String> _triggerNames = new ArrayList<String>();
        // try-with-resources closes the cursor even when reading a row throws.
        try (Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
          while (_cursor.moveToNext()) {
            _triggerNames.add(_cursor.getString(0));
          }
        }
        for (String _triggerName : _triggerNames) {
          // The prefix match is case-sensitive, and a matched name is appended to the DROP
          // statement as read from sqlite_master.
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS " + _triggerName);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks the tables one at a time in a fixed order. For each, it builds the expected h2.e_2
      // from columns, foreign keys and indexes, reads the live one with h2.e_2.a(db, name), and
      // compares them with equals. The first mismatch returns an e0_2 with false, so tables after
      // it are not checked.
      @Override
      public e0_2 onValidateSchema(SupportSQLiteDatabase db) {
        // The capacity 22 equals the number of columns put below. In each entry, the third
        // argument is true exactly for the columns declared NOT NULL in the CREATE statement. The
        // fourth argument is 1 for main_user_id and 2 for user_profile_id, following the PRIMARY
        // KEY order, and 0 for every other column.
        final HashMap<String, h2.a_2> _columnsLocalUserProfiles = new HashMap<String, h2.a_2>(22);
        _columnsLocalUserProfiles.put("main_user_id", new h2.a_2("main_user_id", "INTEGER", true, 1, null, 1));
        _columnsLocalUserProfiles.put("display_name", new h2.a_2("display_name", "TEXT", false, 0, null, 1));
        _columnsLocalUserProfiles.put("first_name", new h2.a_2("first_name", "TEXT", false, 0, null, 1));
        _columnsLocalUserProfiles.put("gender", new h2.a_2("gender", "TEXT", false, 0, null, 1));
        _columnsLocalUserProfiles.put("height", new h2.a_2("height", "TEXT", false, 0, null, 1));
        _columnsLocalUserProfiles.put("height_scale", new h2.a_2("height_scale", "TEXT", false, 0, null, 1));
        _columnsLocalUserProfiles.put("user_profile_id", new h2.a_2("user_profile_id", "INTEGER", true, 2, null, 1));
        _columnsLocalUserProfiles.put("last_name", new h2.a_2("last_name", "TEXT", false, 0, null, 1));
        _columnsLocalUserProfiles.put("profile_pic", new h2.a_2("profile_pic", "TEXT", false, 0, null, 1));
        _columnsLocalUserProfiles.put("user", new h2.a_2("user", "INTEGER", false, 0, null, 1));
        _columnsLocalUserProfiles.put("weight", new h2.a_2("weight", "TEXT", false, 0, null, 1));
        _columnsLocalUserProfiles.put("weight_scale", new h2.a_2("weight_scale", "TEXT", false, 0, null, 1));
        _columnsLocalUserProfiles.put("min_age", new h2.a_2("min_age", "INTEGER", false, 0, null, 1));
        _columnsLocalUserProfiles.put("max_age", new h2.a_2("max_age", "INTEGER", false, 0, null, 1));
        _columnsLocalUserProfiles.put("is_default", new h2.a_2("is_default", "INTEGER", false, 0, null, 1));
        _columnsLocalUserProfiles.put("key", new h2.a_2("key", "TEXT", false, 0, null, 1));
        _columnsLocalUserProfiles.put("is_main", new h2.a_2("is_main", "INTEGER", false, 0, null, 1));
        _columnsLocalUserProfiles.put("email", new h2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsLocalUserProfiles.put("remember_me", new h2.a_2("remember_me", "INTEGER", false, 0, null, 1));
        _columnsLocalUserProfiles.put("social_account_type", new h2.a_2("social_account_type", "TEXT", false, 0, null, 1));
        _columnsLocalUserProfiles.put("allow_notification", new h2.a_2("allow_notification", "INTEGER", true, 0, null, 1));
        _columnsLocalUserProfiles.put("birth_date", new h2.a_2("birth_date", "TEXT", false, 0, null, 1));
        // Both sets are empty because the CREATE statement declares no foreign keys and no indexes
        // for this table.
        final HashSet _foreignKeysLocalUserProfiles = new HashSet(0);
        final HashSet<h2.d_2> _indicesLocalUserProfiles = new HashSet<h2.d_2>(0);
        final h2.e_2 _infoLocalUserProfiles = new h2.e_2("local_user_profiles", _columnsLocalUserProfiles, _foreignKeysLocalUserProfiles, _indicesLocalUserProfiles);
        // Reads the table's current layout from the open database by name, for comparison with the
        // layout built above.
        final h2.e_2 _existingLocalUserProfiles = h2.e_2.a(db, "local_user_profiles");
        if (!_infoLocalUserProfiles.equals(_existingLocalUserProfiles)) {
          // The message names the table and its entity class, then prints the expected layout
          // followed by the one found, and false marks the failure.
          return new e0_2("local_user_profiles(com.fentera.fitness.roomdb.entities.LocalUserProfile).\n"
                  + " Expected:\n" + _infoLocalUserProfiles + "\n"
                  + " Found:\n" + _existingLocalUserProfiles, false);
        }
        // key is NOT NULL here, so its entry carries true, while the key column of
        // local_user_profiles is nullable and carries false. Each table's entries follow its own
        // CREATE statement.
        final HashMap<String, h2.a_2> _columnsMainUserProfile = new HashMap<String, h2.a_2>(3);
        _columnsMainUserProfile.put("main_user_id", new h2.a_2("main_user_id", "INTEGER", true, 1, null, 1));
        _columnsMainUserProfile.put("is_logged_in", new h2.a_2("is_logged_in", "INTEGER", true, 0, null, 1));
        _columnsMainUserProfile.put("key", new h2.a_2("key", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysMainUserProfile = new HashSet(0);
        final HashSet<h2.d_2> _indicesMainUserProfile = new HashSet<h2.d_2>(0);
        final h2.e_2 _infoMainUserProfile = new h2.e_2("main_user_profile", _columnsMainUserProfile, _foreignKeysMainUserProfile, _indicesMainUserProfile);
        final h2.e_2 _existingMainUserProfile = h2.e_2.a(db, "main_user_profile");
        if (!_infoMainUserProfile.equals(_existingMainUserProfile)) {
          return new e0_2("main_user_profile(com.fentera.fitness.roomdb.entities.MainUserProfile).\n"
                  + " Expected:\n" + _infoMainUserProfile + "\n"
                  + " Found:\n" + _existingMainUserProfile, false);
        }
        // p_id is the single primary key column, so its position is 1, and both text columns are
        // nullable.
        final HashMap<String, h2.a_2> _columnsProgram = new HashMap<String, h2.a_2>(3);
        _columnsProgram.put("p_id", new h2.a_2("p_id", "INTEGER", true, 1, null, 1));
        _columnsProgram.put("p_name", new h2.a_2("p_name", "TEXT", false, 0, null, 1));
        _columnsProgram.put("p_type", new h2.a_2("p_type", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysProgram = new HashSet(0);
        final HashSet<h2.d_2> _indicesProgram = new HashSet<h2.d_2>(0);
        final h2.e_2 _infoProgram = new h2.e_2("program", _columnsProgram, _foreignKeysProgram, _indicesProgram);
        final h2.e_2 _existingProgram = h2.e_2.a(db, "program");
        if (!_infoProgram.equals(_existingProgram)) {
          return new e0_2("program(com.fentera.fitness.roomdb.entities.ProgramEntity).\n"
                  + " Expected:\n" + _infoProgram + "\n"
                  + " Found:\n" + _existingProgram, false);
        }
        // user_program_id gets key position 1 as the AUTOINCREMENT rowid column. p_id and user_id
        // carry true because they are NOT NULL.
        final HashMap<String, h2.a_2> _columnsUserProgram = new HashMap<String, h2.a_2>(4);
        _columnsUserProgram.put("user_program_id", new h2.a_2("user_program_id", "INTEGER", true, 1, null, 1));
        _columnsUserProgram.put("p_id", new h2.a_2("p_id", "INTEGER", true, 0, null, 1));
        _columnsUserProgram.put("user_id", new h2.a_2("user_id", "INTEGER", true, 0, null, 1));
        _columnsUserProgram.put("programName", new h2.a_2("programName", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUserProgram = new HashSet(0);
        final HashSet<h2.d_2> _indicesUserProgram = new HashSet<h2.d_2>(0);
        final h2.e_2 _infoUserProgram = new h2.e_2("user_program", _columnsUserProgram, _foreignKeysUserProgram, _indicesUserProgram);
        final h2.e_2 _existingUserProgram = h2.e_2.a(db, "user_program");
        if (!_infoUserProgram.equals(_existingUserProgram)) {
          return new e0_2("user_program(com.fentera.fitness.roomdb.entities.UserProgramEntity).\n"
                  + " Expected:\n" + _infoUserProgram + "\n"
                  + " Found:\n" + _existingUserProgram, false);
        }
        // Fourteen entries for fourteen columns. Besides the keys, is_sync_on_server is the only
        // NOT NULL column, which is why it alone carries true among the others.
        final HashMap<String, h2.a_2> _columnsTrainingSession = new HashMap<String, h2.a_2>(14);
        _columnsTrainingSession.put("session_id", new h2.a_2("session_id", "INTEGER", true, 1, null, 1));
        _columnsTrainingSession.put("user_program_id", new h2.a_2("user_program_id", "INTEGER", true, 0, null, 1));
        _columnsTrainingSession.put("user_id", new h2.a_2("user_id", "INTEGER", false, 0, null, 1));
        _columnsTrainingSession.put("start_time", new h2.a_2("start_time", "TEXT", false, 0, null, 1));
        _columnsTrainingSession.put("duration", new h2.a_2("duration", "INTEGER", false, 0, null, 1));
        _columnsTrainingSession.put("avg_speed", new h2.a_2("avg_speed", "REAL", false, 0, null, 1));
        _columnsTrainingSession.put("avg_rpm", new h2.a_2("avg_rpm", "REAL", false, 0, null, 1));
        _columnsTrainingSession.put("total_kcal", new h2.a_2("total_kcal", "INTEGER", false, 0, null, 1));
        _columnsTrainingSession.put("total_distance", new h2.a_2("total_distance", "REAL", false, 0, null, 1));
        _columnsTrainingSession.put("device_name", new h2.a_2("device_name", "TEXT", false, 0, null, 1));
        _columnsTrainingSession.put("is_sync_on_server", new h2.a_2("is_sync_on_server", "INTEGER", true, 0, null, 1));
        _columnsTrainingSession.put("device_id", new h2.a_2("device_id", "TEXT", false, 0, null, 1));
        _columnsTrainingSession.put("avg_power", new h2.a_2("avg_power", "REAL", false, 0, null, 1));
        _columnsTrainingSession.put("avg_bpm", new h2.a_2("avg_bpm", "REAL", false, 0, null, 1));
        final HashSet _foreignKeysTrainingSession = new HashSet(0);
        final HashSet<h2.d_2> _indicesTrainingSession = new HashSet<h2.d_2>(0);
        final h2.e_2 _infoTrainingSession = new h2.e_2("training_session", _columnsTrainingSession, _foreignKeysTrainingSession, _indicesTrainingSession);
        final h2.e_2 _existingTrainingSession = h2.e_2.a(db, "training_session");
        if (!_infoTrainingSession.equals(_existingTrainingSession)) {
          return new e0_2("training_session(com.fentera.fitness.roomdb.entities.TrainingSessionEntity).\n"
                  + " Expected:\n" + _infoTrainingSession + "\n"
                  + " Found:\n" + _existingTrainingSession, false);
        }
        // Ten columns, of which session_data_id and session_id are the only ones declared NOT
        // NULL.
        final HashMap<String, h2.a_2> _columnsSessionData = new HashMap<String, h2.a_2>(10);
        _columnsSessionData.put("session_data_id", new h2.a_2("session_data_id", "INTEGER", true, 1, null, 1));
        _columnsSessionData.put("session_id", new h2.a_2("session_id", "INTEGER", true, 0, null, 1));
        _columnsSessionData.put("date", new h2.a_2("date", "TEXT", false, 0, null, 1));
        _columnsSessionData.put("second", new h2.a_2("second", "INTEGER", false, 0, null, 1));
        _columnsSessionData.put("distance", new h2.a_2("distance", "REAL", false, 0, null, 1));
        _columnsSessionData.put("speed", new h2.a_2("speed", "REAL", false, 0, null, 1));
        _columnsSessionData.put("power", new h2.a_2("power", "INTEGER", false, 0, null, 1));
        _columnsSessionData.put("rpm", new h2.a_2("rpm", "INTEGER", false, 0, null, 1));
        _columnsSessionData.put("bpm", new h2.a_2("bpm", "INTEGER", false, 0, null, 1));
        _columnsSessionData.put("calories", new h2.a_2("calories", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysSessionData = new HashSet(0);
        final HashSet<h2.d_2> _indicesSessionData = new HashSet<h2.d_2>(0);
        final h2.e_2 _infoSessionData = new h2.e_2("session_data", _columnsSessionData, _foreignKeysSessionData, _indicesSessionData);
        final h2.e_2 _existingSessionData = h2.e_2.a(db, "session_data");
        if (!_infoSessionData.equals(_existingSessionData)) {
          return new e0_2("session_data(com.fentera.fitness.roomdb.entities.SessionDataEntity).\n"
                  + " Expected:\n" + _infoSessionData + "\n"
                  + " Found:\n" + _existingSessionData, false);
        }
        // All six columns carry true, matching the all-NOT NULL CREATE statement for
        // UserDeviceSettings.
        final HashMap<String, h2.a_2> _columnsUserDeviceSettings = new HashMap<String, h2.a_2>(6);
        _columnsUserDeviceSettings.put("id", new h2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsUserDeviceSettings.put("user_id", new h2.a_2("user_id", "TEXT", true, 0, null, 1));
        _columnsUserDeviceSettings.put("device_address", new h2.a_2("device_address", "TEXT", true, 0, null, 1));
        _columnsUserDeviceSettings.put("control_id", new h2.a_2("control_id", "TEXT", true, 0, null, 1));
        _columnsUserDeviceSettings.put("value", new h2.a_2("value", "TEXT", true, 0, null, 1));
        _columnsUserDeviceSettings.put("extraData", new h2.a_2("extraData", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysUserDeviceSettings = new HashSet(0);
        // Capacity 1 because exactly one index is expected.
        final HashSet<h2.d_2> _indicesUserDeviceSettings = new HashSet<h2.d_2>(1);
        // Name, unique flag, column order and one ASC per column have to agree with the CREATE
        // UNIQUE INDEX statement. Swapping two column names here would describe a different index
        // from the one created.
        _indicesUserDeviceSettings.add(new h2.d_2("index_UserDeviceSettings_user_id_device_address_control_id", true, Arrays.asList("user_id", "device_address", "control_id"), Arrays.asList("ASC", "ASC", "ASC")));
        final h2.e_2 _infoUserDeviceSettings = new h2.e_2("UserDeviceSettings", _columnsUserDeviceSettings, _foreignKeysUserDeviceSettings, _indicesUserDeviceSettings);
        final h2.e_2 _existingUserDeviceSettings = h2.e_2.a(db, "UserDeviceSettings");
        if (!_infoUserDeviceSettings.equals(_existingUserDeviceSettings)) {
          return new e0_2("UserDeviceSettings(com.fentera.fitness.roomdb.entities.UserDeviceSettings).\n"
                  + " Expected:\n" + _infoUserDeviceSettings + "\n"
                  + " Found:\n" + _existingUserDeviceSettings, false);
        }
        // device_id, device_address and device_json carry true to match their NOT NULL
        // declarations, while user_id and display_name stay nullable.
        final HashMap<String, h2.a_2> _columnsBleDeviceInfo = new HashMap<String, h2.a_2>(6);
        _columnsBleDeviceInfo.put("id", new h2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsBleDeviceInfo.put("user_id", new h2.a_2("user_id", "INTEGER", false, 0, null, 1));
        _columnsBleDeviceInfo.put("device_id", new h2.a_2("device_id", "INTEGER", true, 0, null, 1));
        _columnsBleDeviceInfo.put("device_address", new h2.a_2("device_address", "TEXT", true, 0, null, 1));
        _columnsBleDeviceInfo.put("display_name", new h2.a_2("display_name", "TEXT", false, 0, null, 1));
        _columnsBleDeviceInfo.put("device_json", new h2.a_2("device_json", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBleDeviceInfo = new HashSet(0);
        final HashSet<h2.d_2> _indicesBleDeviceInfo = new HashSet<h2.d_2>(1);
        // The two lists pair up by position: device_address with the first ASC and device_id with
        // the second.
        _indicesBleDeviceInfo.add(new h2.d_2("index_ble_device_info_device_address_device_id", true, Arrays.asList("device_address", "device_id"), Arrays.asList("ASC", "ASC")));
        final h2.e_2 _infoBleDeviceInfo = new h2.e_2("ble_device_info", _columnsBleDeviceInfo, _foreignKeysBleDeviceInfo, _indicesBleDeviceInfo);
        final h2.e_2 _existingBleDeviceInfo = h2.e_2.a(db, "ble_device_info");
        if (!_infoBleDeviceInfo.equals(_existingBleDeviceInfo)) {
          return new e0_2("ble_device_info(com.fentera.fitness.roomdb.entities.BleDeviceInfoEntity).\n"
                  + " Expected:\n" + _infoBleDeviceInfo + "\n"
                  + " Found:\n" + _existingBleDeviceInfo, false);
        }
        // session_id is TEXT with key position 1, unlike the integer keys elsewhere.
        final HashMap<String, h2.a_2> _columnsGoogleFitHealthData = new HashMap<String, h2.a_2>(7);
        _columnsGoogleFitHealthData.put("session_id", new h2.a_2("session_id", "TEXT", true, 1, null, 1));
        _columnsGoogleFitHealthData.put("user_id", new h2.a_2("user_id", "INTEGER", false, 0, null, 1));
        _columnsGoogleFitHealthData.put("package_name", new h2.a_2("package_name", "TEXT", false, 0, null, 1));
        _columnsGoogleFitHealthData.put("startTimeMillis", new h2.a_2("startTimeMillis", "INTEGER", false, 0, null, 1));
        _columnsGoogleFitHealthData.put("endTimeMillis", new h2.a_2("endTimeMillis", "INTEGER", false, 0, null, 1));
        _columnsGoogleFitHealthData.put("dataset", new h2.a_2("dataset", "TEXT", false, 0, null, 1));
        _columnsGoogleFitHealthData.put("session", new h2.a_2("session", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysGoogleFitHealthData = new HashSet(0);
        final HashSet<h2.d_2> _indicesGoogleFitHealthData = new HashSet<h2.d_2>(0);
        final h2.e_2 _infoGoogleFitHealthData = new h2.e_2("google_fit_health_data", _columnsGoogleFitHealthData, _foreignKeysGoogleFitHealthData, _indicesGoogleFitHealthData);
        final h2.e_2 _existingGoogleFitHealthData = h2.e_2.a(db, "google_fit_health_data");
        if (!_infoGoogleFitHealthData.equals(_existingGoogleFitHealthData)) {
          return new e0_2("google_fit_health_data(com.fentera.fitness.roomdb.entities.GoogleFitHealthDataEntity).\n"
                  + " Expected:\n" + _infoGoogleFitHealthData + "\n"
                  + " Found:\n" + _existingGoogleFitHealthData, false);
        }
        // Five columns, with p_id alone as the key; the remaining four are nullable.
        final HashMap<String, h2.a_2> _columnsTrainingProgram = new HashMap<String, h2.a_2>(5);
        _columnsTrainingProgram.put("p_id", new h2.a_2("p_id", "INTEGER", true, 1, null, 1));
        _columnsTrainingProgram.put("p_json", new h2.a_2("p_json", "TEXT", false, 0, null, 1));
        _columnsTrainingProgram.put("p_type_id", new h2.a_2("p_type_id", "INTEGER", false, 0, null, 1));
        _columnsTrainingProgram.put("p_type_name", new h2.a_2("p_type_name", "TEXT", false, 0, null, 1));
        _columnsTrainingProgram.put("priority", new h2.a_2("priority", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysTrainingProgram = new HashSet(0);
        final HashSet<h2.d_2> _indicesTrainingProgram = new HashSet<h2.d_2>(0);
        final h2.e_2 _infoTrainingProgram = new h2.e_2("training_program", _columnsTrainingProgram, _foreignKeysTrainingProgram, _indicesTrainingProgram);
        final h2.e_2 _existingTrainingProgram = h2.e_2.a(db, "training_program");
        if (!_infoTrainingProgram.equals(_existingTrainingProgram)) {
          return new e0_2("training_program(com.fentera.fitness.roomdb.entities.LocalTrainingProgramEntity).\n"
                  + " Expected:\n" + _infoTrainingProgram + "\n"
                  + " Found:\n" + _existingTrainingProgram, false);
        }
        // f_id is the only NOT NULL column, matching its AUTOINCREMENT declaration.
        final HashMap<String, h2.a_2> _columnsFavouriteTrainingProgram = new HashMap<String, h2.a_2>(3);
        _columnsFavouriteTrainingProgram.put("f_id", new h2.a_2("f_id", "INTEGER", true, 1, null, 1));
        _columnsFavouriteTrainingProgram.put("p_id", new h2.a_2("p_id", "INTEGER", false, 0, null, 1));
        _columnsFavouriteTrainingProgram.put("user_profile_id", new h2.a_2("user_profile_id", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysFavouriteTrainingProgram = new HashSet(0);
        final HashSet<h2.d_2> _indicesFavouriteTrainingProgram = new HashSet<h2.d_2>(0);
        final h2.e_2 _infoFavouriteTrainingProgram = new h2.e_2("favourite_training_program", _columnsFavouriteTrainingProgram, _foreignKeysFavouriteTrainingProgram, _indicesFavouriteTrainingProgram);
        final h2.e_2 _existingFavouriteTrainingProgram = h2.e_2.a(db, "favourite_training_program");
        if (!_infoFavouriteTrainingProgram.equals(_existingFavouriteTrainingProgram)) {
          return new e0_2("favourite_training_program(com.fentera.fitness.roomdb.entities.LocalFavouriteTrainingProgramEntity).\n"
                  + " Expected:\n" + _infoFavouriteTrainingProgram + "\n"
                  + " Found:\n" + _existingFavouriteTrainingProgram, false);
        }
        // id is the key, and p_id, user_profile_id and latest_status are nullable.
        final HashMap<String, h2.a_2> _columnsLocalModifiedTrainingProgram = new HashMap<String, h2.a_2>(4);
        _columnsLocalModifiedTrainingProgram.put("id", new h2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsLocalModifiedTrainingProgram.put("p_id", new h2.a_2("p_id", "INTEGER", false, 0, null, 1));
        _columnsLocalModifiedTrainingProgram.put("user_profile_id", new h2.a_2("user_profile_id", "INTEGER", false, 0, null, 1));
        _columnsLocalModifiedTrainingProgram.put("latest_status", new h2.a_2("latest_status", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysLocalModifiedTrainingProgram = new HashSet(0);
        final HashSet<h2.d_2> _indicesLocalModifiedTrainingProgram = new HashSet<h2.d_2>(0);
        final h2.e_2 _infoLocalModifiedTrainingProgram = new h2.e_2("local_modified_training_program", _columnsLocalModifiedTrainingProgram, _foreignKeysLocalModifiedTrainingProgram, _indicesLocalModifiedTrainingProgram);
        final h2.e_2 _existingLocalModifiedTrainingProgram = h2.e_2.a(db, "local_modified_training_program");
        if (!_infoLocalModifiedTrainingProgram.equals(_existingLocalModifiedTrainingProgram)) {
          return new e0_2("local_modified_training_program(com.fentera.fitness.roomdb.entities.LocalModifiedTrainingProgramEntity).\n"
                  + " Expected:\n" + _infoLocalModifiedTrainingProgram + "\n"
                  + " Found:\n" + _existingLocalModifiedTrainingProgram, false);
        }
        // pkId is the key, and the separate id column is nullable INTEGER.
        final HashMap<String, h2.a_2> _columnsDeviceDataEntity = new HashMap<String, h2.a_2>(4);
        _columnsDeviceDataEntity.put("pkId", new h2.a_2("pkId", "INTEGER", true, 1, null, 1));
        _columnsDeviceDataEntity.put("id", new h2.a_2("id", "INTEGER", false, 0, null, 1));
        _columnsDeviceDataEntity.put("image", new h2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsDeviceDataEntity.put("serviceName", new h2.a_2("serviceName", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysDeviceDataEntity = new HashSet(0);
        final HashSet<h2.d_2> _indicesDeviceDataEntity = new HashSet<h2.d_2>(0);
        final h2.e_2 _infoDeviceDataEntity = new h2.e_2("device_data_entity", _columnsDeviceDataEntity, _foreignKeysDeviceDataEntity, _indicesDeviceDataEntity);
        final h2.e_2 _existingDeviceDataEntity = h2.e_2.a(db, "device_data_entity");
        if (!_infoDeviceDataEntity.equals(_existingDeviceDataEntity)) {
          return new e0_2("device_data_entity(com.fentera.fitness.roomdb.entities.DeviceDataEntity).\n"
                  + " Expected:\n" + _infoDeviceDataEntity + "\n"
                  + " Found:\n" + _existingDeviceDataEntity, false);
        }
        // device_address is both the TEXT primary key and NOT NULL, with model_name nullable.
        final HashMap<String, h2.a_2> _columnsInCompatibleDevice = new HashMap<String, h2.a_2>(2);
        _columnsInCompatibleDevice.put("device_address", new h2.a_2("device_address", "TEXT", true, 1, null, 1));
        _columnsInCompatibleDevice.put("model_name", new h2.a_2("model_name", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysInCompatibleDevice = new HashSet(0);
        final HashSet<h2.d_2> _indicesInCompatibleDevice = new HashSet<h2.d_2>(0);
        final h2.e_2 _infoInCompatibleDevice = new h2.e_2("in_compatible_device", _columnsInCompatibleDevice, _foreignKeysInCompatibleDevice, _indicesInCompatibleDevice);
        final h2.e_2 _existingInCompatibleDevice = h2.e_2.a(db, "in_compatible_device");
        if (!_infoInCompatibleDevice.equals(_existingInCompatibleDevice)) {
          return new e0_2("in_compatible_device(com.fentera.fitness.roomdb.entities.InCompatibleDeviceEntity).\n"
                  + " Expected:\n" + _infoInCompatibleDevice + "\n"
                  + " Found:\n" + _existingInCompatibleDevice, false);
        }
        // Reached only when all fourteen tables matched. It carries a null message and true.
        return new e0_2(null, true);
      }
    }, "050f02ec4d6bfd88e6cf633f8335b466", "050f02ec4d6bfd88e6cf633f8335b466");
    // Builds the SQLite configuration from the caller's context and database name, with the f0_2
    // registered as the helper's callback.
    final Context context = config.context;
    final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(_openHelper).build();
    return config.sqliteOpenHelperFactory.create(sqliteConfig);
  }

  // Lists the same fourteen tables that createAllTables creates. A table missing from this list is
  // not watched, so observers of queries on it get no change notice. Both maps are empty because
  // the schema creates no FTS shadow tables and no views.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "local_user_profiles","main_user_profile","program","user_program","training_session","session_data","UserDeviceSettings","ble_device_info","google_fit_health_data","training_program","favourite_training_program","local_modified_training_program","device_data_entity","in_compatible_device");
  }

  // assertNotMainThread throws when called on the main thread, before any row is touched.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All fourteen DELETEs share one transaction. If any of them throws,
      // setTransactionSuccessful is skipped, and endTransaction in the finally block rolls the
      // deletes back.
      super.beginTransaction();
      // DELETE without WHERE removes rows but keeps the AUTOINCREMENT counters in sqlite_sequence.
      // Example: a table whose last id was 57 assigns 58 to its next insert. No foreign keys
      // exist, so the order of these statements does not matter.
      _db.execSQL("DELETE FROM `local_user_profiles`");
      _db.execSQL("DELETE FROM `main_user_profile`");
      _db.execSQL("DELETE FROM `program`");
      _db.execSQL("DELETE FROM `user_program`");
      _db.execSQL("DELETE FROM `training_session`");
      _db.execSQL("DELETE FROM `session_data`");
      _db.execSQL("DELETE FROM `UserDeviceSettings`");
      _db.execSQL("DELETE FROM `ble_device_info`");
      _db.execSQL("DELETE FROM `google_fit_health_data`");
      _db.execSQL("DELETE FROM `training_program`");
      _db.execSQL("DELETE FROM `favourite_training_program`");
      _db.execSQL("DELETE FROM `local_modified_training_program`");
      _db.execSQL("DELETE FROM `device_data_entity`");
      _db.execSQL("DELETE FROM `in_compatible_device`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally after endTransaction, so it also runs when a DELETE failed. A full WAL
      // checkpoint writes logged pages back into the main file, and the returned cursor is closed
      // at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when the caller still holds an outer
      // transaction after this method's own endTransaction. Otherwise it rebuilds the file without
      // the space freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns a new empty list without reading the spec map, so no automatic migrations come from
  // here.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Empty set, so building this database requires no AutoMigrationSpec instances.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each of the eight DAO interfaces to the converter list its implementation reports. A DAO
  // getter added without an entry here is left out of this map.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserProfileDao.class, UserProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ZenraRexDao.class, ZenraRexDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDeviceSettingsDao.class, UserDeviceSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BleDeviceInfoDao.class, BleDeviceInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoogleFitHealthDataDao.class, GoogleFitHealthDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalTrainingProgramDao.class, LocalTrainingProgramDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceDataDao.class, DeviceDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InCompatibleDeviceDao.class, InCompatibleDeviceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking. The first read skips the lock once the DAO exists. The second check
  // inside the lock catches a DAO created by another thread while this one waited. Together they
  // ensure this database builds at most one UserProfileDao_Impl.
  @Override
  public UserProfileDao userProfileDao() {
    if (_userProfileDao != null) {
      return _userProfileDao;
    } else {
      // The lock is this database object, which all eight getters share, so first-time creation of
      // different DAOs happens one at a time.
      synchronized(this) {
        if(_userProfileDao == null) {
          // The DAO is given this database instance, so it belongs to this database and not to any
          // other one.
          _userProfileDao = new UserProfileDao_Impl(this);
        }
        return _userProfileDao;
      }
    }
  }

  // Same pattern as userProfileDao. The volatile field is returned directly once set, and the
  // ZenraRexDao_Impl is built under the shared lock on first use.
  @Override
  public ZenraRexDao zenraRexDao() {
    if (_zenraRexDao != null) {
      return _zenraRexDao;
    } else {
      synchronized(this) {
        if(_zenraRexDao == null) {
          _zenraRexDao = new ZenraRexDao_Impl(this);
        }
        return _zenraRexDao;
      }
    }
  }

  // Returns the single UserDeviceSettingsDao_Impl for this database, creating it under the shared
  // lock on the first call.
  @Override
  public UserDeviceSettingsDao userDeviceSettingsDao() {
    if (_userDeviceSettingsDao != null) {
      return _userDeviceSettingsDao;
    } else {
      synchronized(this) {
        if(_userDeviceSettingsDao == null) {
          _userDeviceSettingsDao = new UserDeviceSettingsDao_Impl(this);
        }
        return _userDeviceSettingsDao;
      }
    }
  }

  // Lazily creates one BleDeviceInfoDao_Impl, rechecking the field inside the lock so that
  // concurrent first calls still share a single instance.
  @Override
  public BleDeviceInfoDao bleDeviceInfoDao() {
    if (_bleDeviceInfoDao != null) {
      return _bleDeviceInfoDao;
    } else {
      synchronized(this) {
        if(_bleDeviceInfoDao == null) {
          _bleDeviceInfoDao = new BleDeviceInfoDao_Impl(this);
        }
        return _bleDeviceInfoDao;
      }
    }
  }

  // Single GoogleFitHealthDataDao_Impl per database, created on first request with the same double
  // check.
  @Override
  public GoogleFitHealthDataDao googleFitHealthDataDao() {
    if (_googleFitHealthDataDao != null) {
      return _googleFitHealthDataDao;
    } else {
      synchronized(this) {
        if(_googleFitHealthDataDao == null) {
          _googleFitHealthDataDao = new GoogleFitHealthDataDao_Impl(this);
        }
        return _googleFitHealthDataDao;
      }
    }
  }

  // Single LocalTrainingProgramDao_Impl per database, created on first request with the same
  // double check.
  @Override
  public LocalTrainingProgramDao localTrainingProgramDao() {
    if (_localTrainingProgramDao != null) {
      return _localTrainingProgramDao;
    } else {
      synchronized(this) {
        if(_localTrainingProgramDao == null) {
          _localTrainingProgramDao = new LocalTrainingProgramDao_Impl(this);
        }
        return _localTrainingProgramDao;
      }
    }
  }

  // Same lazy single-instance pattern as the other getters, published through the volatile
  // _deviceDataDao.
  @Override
  public DeviceDataDao getDeviceDataDao() {
    if (_deviceDataDao != null) {
      return _deviceDataDao;
    } else {
      synchronized(this) {
        if(_deviceDataDao == null) {
          _deviceDataDao = new DeviceDataDao_Impl(this);
        }
        return _deviceDataDao;
      }
    }
  }

  // Same lazy single-instance pattern, published through the volatile _inCompatibleDeviceDao and
  // guarded by the lock on this database.
  @Override
  public InCompatibleDeviceDao getInCompatibleDeviceDao() {
    if (_inCompatibleDeviceDao != null) {
      return _inCompatibleDeviceDao;
    } else {
      synchronized(this) {
        if(_inCompatibleDeviceDao == null) {
          _inCompatibleDeviceDao = new InCompatibleDeviceDao_Impl(this);
        }
        return _inCompatibleDeviceDao;
      }
    }
  }
}
