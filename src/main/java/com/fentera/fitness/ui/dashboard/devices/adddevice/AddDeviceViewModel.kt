/*
 * Holds the add-device screen's state: the pending request, the discovered devices, a loading
 * value created with false, a message holder, and the incompatible devices saved in this session.
 * messageData and discoveredDevices are the same objects as message and pendingDevices, so changes
 * made through one name show through the other.
 */
package com.fentera.fitness.ui.dashboard.devices.adddevice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.g0_2
import app.auth2.AuthRepository
import com.fentera.fitness.models.request.AddDeviceReq
import com.fentera.fitness.roomdb.UserProfileDao
import com.fentera.fitness.roomdb.dao.BleDeviceInfoDao
import com.fentera.fitness.roomdb.dao.InCompatibleDeviceDao
import com.fentera.fitness.roomdb.entities.InCompatibleDeviceEntity

class AddDeviceViewModel(
    application: Application, val repository: AuthRepository,
    val db: UserProfileDao, @JvmField val bleDeviceInfoDao: BleDeviceInfoDao,
    val inCompatibleDeviceDao: InCompatibleDeviceDao
) : AndroidViewModel(application) {

    @JvmField var addDeviceRequest: AddDeviceReq? = null
    @JvmField val pendingDevices = ArrayList<Any>()
    @JvmField val isLoading = g0_2(false)
    @JvmField val message = g0_2()

    /** The add-device result (message) under the name the fragment observes it by. */
    @JvmField val messageData = message

    /** The discovered devices the list shows (pendingDevices), under the name the row updaters read. */
    @JvmField val discoveredDevices = pendingDevices

    @JvmField
    val incompatibleDevices = ArrayList<InCompatibleDeviceEntity>()

    /**
     * The suspending DAO insert runs first, and the device joins incompatibleDevices only after it
     * returns, so an insert that throws leaves the in-memory list unchanged.
     */
    suspend fun saveInCompatibleDevice(device: InCompatibleDeviceEntity) {
        inCompatibleDeviceDao.insertInCompatibleDevice(device)
        incompatibleDevices.add(device)
    }

}
