/*
 * Every read filters on user_id and sorts by startTimeMillis. Only insertHealthData blocks; the
 * reads and the delete are suspend functions.
 */
package com.fentera.fitness.roomdb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fentera.fitness.roomdb.entities.GoogleFitHealthDataEntity

/** Google Fit sessions imported for a main user, oldest first in every list. */
@Dao
interface GoogleFitHealthDataDao {
    /**
     * Inserting a session whose key is already stored overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHealthData(healthData: GoogleFitHealthDataEntity)

    @Query("SELECT * FROM google_fit_health_data WHERE user_id = :userId ORDER BY startTimeMillis")
    suspend fun getAllHealthDataList(userId: Int): List<GoogleFitHealthDataEntity>

    /**
     * Strictly later: a session that starts exactly at timestamp is left out.
     */
    @Query("SELECT * FROM google_fit_health_data WHERE user_id = :userId AND startTimeMillis > :timestamp ORDER BY startTimeMillis")
    suspend fun getDataAfterTimestamp(userId: Int, timestamp: Long): List<GoogleFitHealthDataEntity>

    /**
     * BETWEEN includes both ends. For example, from = 1000 and to = 2000 return sessions starting
     * at 1000 and at 2000.
     */
    @Query("SELECT * FROM google_fit_health_data WHERE user_id = :userId AND startTimeMillis BETWEEN :from AND :to ORDER BY startTimeMillis")
    suspend fun getHealthDataItems(userId: Int, from: Long, to: Long): List<GoogleFitHealthDataEntity>

    /**
     * Runs the same SQL as getHealthDataItems.
     */
    @Query("SELECT * FROM google_fit_health_data WHERE user_id = :userId AND startTimeMillis BETWEEN :from AND :to ORDER BY startTimeMillis")
    suspend fun getRemainingHealthData(userId: Int, from: Long, to: Long): List<GoogleFitHealthDataEntity>

    @Query("DELETE FROM google_fit_health_data WHERE user_id = :userId")
    suspend fun deleteHealthData(userId: Int)
}
