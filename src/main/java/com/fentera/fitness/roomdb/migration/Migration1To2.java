/*
 * Adds the in_compatible_device table, keyed by a non-null device_address with an optional
 * model_name, for the version 1 to 2 upgrade; IF NOT EXISTS skips a table that already exists.
 */
package com.fentera.fitness.roomdb.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import g2.a_2;

import gd.v_2;

public final class Migration1To2 extends a_2 {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        v_2.l("database", database);
        database.execSQL("CREATE TABLE IF NOT EXISTS `in_compatible_device` (`device_address` TEXT PRIMARY KEY NOT NULL, `model_name` TEXT)");
    }
}
