/*
 * Loads the stored BLE device info list for the main user profile, using one DAO to find the
 * profile ID and another to query that profile's devices.
 */
package com.fentera.fitness.ui.dashboard.browse.torvarel.connecteddevices

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.auth2.AuthRepository
import com.fentera.fitness.roomdb.UserProfileDao
import com.fentera.fitness.roomdb.dao.BleDeviceInfoDao
import com.fentera.fitness.roomdb.dao.DeviceDataDao
import com.fentera.fitness.utils.LogUtils

class ConnectedDevicesViewModel(
    application: Application,
    preference: AuthRepository,
    private val userProfileDao: UserProfileDao,
    private val bleDeviceInfoDao: BleDeviceInfoDao,
    val deviceDataDao: DeviceDataDao
) : AndroidViewModel(application) {

    @JvmField val deviceList = ArrayList<Any>()

    // Loads the device list stored for the main user profile
    suspend fun loadConnectedDevices() = run {
        // Logs the name of the thread the suspend call runs on.
        LogUtils.log("getDeviceList", Thread.currentThread().name, "Test")

        // The main profile ID is fetched first and then used as the device query's key. That
        // query's result is what the function returns.
        userProfileDao.getMainUserProfileId().let { userId ->
            bleDeviceInfoDao.getBleDeviceInfoList(
                userId
            )
        }
    }
}
