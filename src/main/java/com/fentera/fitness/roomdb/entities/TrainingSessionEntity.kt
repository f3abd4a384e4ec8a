/*
 * Defines the Room table that stores one recorded workout per row, tied to a user_program row by
 * its user_program_id. Deleting that program row also deletes its sessions. Only userProgramId
 * must be given when building the entity, since sessionId defaults to 0 and Room assigns the real
 * key on insert. copyFrom merges the recorded values of one session into another.
 */
package com.fentera.fitness.roomdb.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The CASCADE rule removes a session whenever its parent user_program row is deleted. The index on
 * the child column keeps that lookup from scanning the whole table.
 */
@Entity(
    tableName = "training_session",
    foreignKeys = [ForeignKey(
            entity = UserProgramEntity::class,
            parentColumns = ["user_program_id"],
            childColumns = ["user_program_id"],
            onDelete = ForeignKey.CASCADE
    )], indices = [Index("user_program_id")])
data class TrainingSessionEntity(
        @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "session_id")
        var sessionId: Int = 0,
        @ColumnInfo(name = "user_program_id")
        var userProgramId: Int,
        @ColumnInfo(name = "user_id")
        var userId: Int? = null,
        @ColumnInfo(name = "start_time")
        var startTime: String? = null,
        @ColumnInfo(name = "duration")
        var duration: Int? = null,
        @ColumnInfo(name = "avg_speed")
        var avgSpeed: Float? = null,
        @ColumnInfo(name = "avg_rpm")
        var avgRpm: Float? = null,
        @ColumnInfo(name = "total_cal")
        var totalKcal: Int? = null,
        @ColumnInfo(name = "total_distance")
        var totalDistance: Float? = null,
        @ColumnInfo(name = "device_name")
        var deviceName: String? = null,
        @ColumnInfo(name = "is_sync_on_server")
        var isSyncOnServer: Boolean = false,
        @ColumnInfo(name = "device_id")
        var device_id: String? = null,
        @ColumnInfo(name = "avgPower")
        var avgPower: Float? = null,
        @ColumnInfo(name = "avgHeartRate")
        var avgBpm: Float? = null
) {
    // Copies the recorded workout values; ids, sync state and power/heart rate stay untouched.
    fun copyFrom(entity: TrainingSessionEntity) {
        // deviceName is copied here, but device_id is not, so the target keeps its own device_id.
        avgRpm = entity.avgRpm
        avgSpeed = entity.avgSpeed
        duration = entity.duration
        deviceName = entity.deviceName
        totalKcal = entity.totalKcal
        totalDistance = entity.totalDistance
    }
}
