package com.fentera.fitness.roomdb.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The String sessionId is the key, so a second insert with the same id clashes; times are nullable
 * millisecond values.
 */
@Entity("google_fit_health_data")
data class GoogleFitHealthDataEntity(
    @PrimaryKey val sessionId: String,
    var userId: Int?,
    var packageName: String?,
    var startTimeMillis: Long?,
    var endTimeMillis: Long?,
    var dataset: String?,
    var session: String?
)
