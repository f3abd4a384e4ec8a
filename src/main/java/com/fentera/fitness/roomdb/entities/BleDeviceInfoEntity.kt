package com.fentera.fitness.roomdb.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fentera.fitness.models.other.ConnectedDevice

@Entity("ble_device_info")
data class BleDeviceInfoEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    var userId: Int?,
    val deviceId: Int,

    var deviceAddress: String,
    var displayName: String?,
    var deviceJson: String

) {

    /**
     * Model name and image start null: the entity does not store them, and the caller fills them
     * in from the scanned device.
     */
    fun getConnectedDeviceList(): ConnectedDevice {
        return ConnectedDevice(
            userId = userId,
            deviceId = deviceId,
            deviceAddress = deviceAddress,
            displayName = displayName,
            deviceJson = deviceJson,
            deviceImage = null,
            modelName = null,
        )
    }
}
