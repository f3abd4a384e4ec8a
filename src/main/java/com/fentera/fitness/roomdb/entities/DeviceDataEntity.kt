/*
 * Room table for device entries whose Gson names let the same class be parsed from JSON and then
 * stored.
 */
package com.fentera.fitness.roomdb.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * pkId is assigned by Room, separate from the nullable JSON id, so rows repeating or lacking an id
 * still insert.
 */
@Entity(tableName = "device_data")
data class DeviceDataEntity(
    @PrimaryKey(autoGenerate = true) val pkId: Int = 0,
    @SerializedName("id") val id: Int?,
    @SerializedName("image") val image: String?,
    @SerializedName("service_name") val serviceName: String?,

    )
