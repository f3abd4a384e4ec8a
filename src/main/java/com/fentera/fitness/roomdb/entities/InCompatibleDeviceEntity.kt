package com.fentera.fitness.roomdb.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * deviceAddress is the key, giving one row per address; Gson maps device_address and model_name
 * JSON keys.
 */
@Entity("incompatible_devices")
data class InCompatibleDeviceEntity(
    @PrimaryKey
    @SerializedName("device_address")
    val deviceAddress: String,
    @SerializedName("model_name")
    val modelName: String?,

)
