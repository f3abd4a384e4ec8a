/*
 * Room database base class whose abstract methods each return one DAO, covering device data,
 * incompatible devices, user profiles, BLE device info, training programs, device settings and
 * more. A concrete subclass implements these methods, and callers get their DAOs through the built
 * database instance instead of constructing them.
 */
package com.fentera.fitness.roomdb;

import androidx.room.RoomDatabase;

import com.fentera.fitness.roomdb.dao.BleDeviceInfoDao;
import com.fentera.fitness.roomdb.dao.DeviceDataDao;
import com.fentera.fitness.roomdb.dao.GoogleFitHealthDataDao;
import com.fentera.fitness.roomdb.dao.InCompatibleDeviceDao;
import com.fentera.fitness.roomdb.dao.LocalTrainingProgramDao;
import com.fentera.fitness.roomdb.dao.ZenraRexDao;
import com.fentera.fitness.roomdb.dao.UserDeviceSettingsDao;

public abstract class FenteraDatabase extends RoomDatabase {

    public abstract DeviceDataDao getDeviceDataDao();

    public abstract InCompatibleDeviceDao getInCompatibleDeviceDao();

    // --- DAOs ---
    public abstract UserProfileDao userProfileDao();

    public abstract BleDeviceInfoDao bleDeviceInfoDao();

    public abstract LocalTrainingProgramDao localTrainingProgramDao();

    public abstract ZenraRexDao zenraRexDao();

    public abstract UserDeviceSettingsDao userDeviceSettingsDao();

    public abstract GoogleFitHealthDataDao googleFitHealthDataDao();
}
