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
     * deviceAddress fills both deviceName and deviceAddress. Connection fields start null because
     * the entity does not store them.
     */
    fun getConnectedDeviceList(): ConnectedDevice {
        return ConnectedDevice(
            userId = userId,
            deviceId = deviceId,
            deviceName = deviceAddress,
            displayName = displayName,
            deviceAddress = deviceAddress,
            connectionState = null,
            hasCommandStatusChar = null,
        )
    }
}
