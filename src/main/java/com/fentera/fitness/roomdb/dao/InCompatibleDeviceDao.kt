/*
 * Room access for the incompatible-device table: single or list inserts that replace rows with a
 * clashing primary key, a delete of all rows, and a read of all rows.
 */
package com.fentera.fitness.roomdb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fentera.fitness.roomdb.entities.InCompatibleDeviceEntity

/** Devices the backend refused as incompatible, kept so the add-device list can mark them. */
@Dao
interface InCompatibleDeviceDao {
    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInCompatibleDevice(inCompatibleDeviceList: InCompatibleDeviceEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDeviceDataList(inCompatibleDeviceList: List<InCompatibleDeviceEntity>)

    /**
     * Has no WHERE clause, so every stored device is removed.
     */
    @Query("DELETE FROM in_compatible_device")
    suspend fun deleteAllInCompatibleDevice()

    /**
     * There is no ORDER BY, so the row order is not fixed.
     */
    @Query("SELECT * FROM in_compatible_device")
    suspend fun getInCompatibleDeviceList(): List<InCompatibleDeviceEntity>
}
