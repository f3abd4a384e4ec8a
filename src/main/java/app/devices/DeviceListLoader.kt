/*
 * Loads the main user's BLE device list and publishes it through the view model, setting isLoading
 * to true first. Online, each repository emission goes to handleDeviceListState. Offline, rows
 * from the local device table are rebuilt into BleDevice objects and published as a success, and
 * isLoading is cleared. DeviceListLoadJob wraps the loader as a coroutine block.
 */
package app.devices

import app.interceptor.SuccessResult
import network.isNetworkAvailable
import com.google.gson.Gson
import com.fentera.fitness.models.response.BleDevice
import com.fentera.fitness.models.response.DeviceListRes
import com.fentera.fitness.ui.dashboard.devices.DevicesViewModel

suspend fun loadDevices(model: DevicesViewModel) {
    model.isLoading.postValue(true)
    val userId = model.db.getMainUserProfileId()
    
    if (isNetworkAvailable(model.getApplication())) {
        // A user with no main profile id is queried as -1.
        model.repository.getBleDeviceList(userId ?: -1)
            .collect { handleDeviceListState(model, userId, it) }
    } else {
        // Offline: build the list from the devices stored locally
        val deviceList = ArrayList<BleDevice>()
        val entities = model.bleDeviceInfoDao.getBleDeviceInfoList(userId)
        if (!entities.isNullOrEmpty()) {
            for (entity in entities) {
                // The stored JSON supplies only deviceInfo; address, id and name come from the
                // entity columns, with a fixed "android" platform and an empty model name.
                val bleDevice = Gson().fromJson(entity.deviceJson, BleDevice::class.java)
                deviceList.add(
                    BleDevice(
                        entity.deviceAddress,
                        entity.deviceId,
                        entity.displayName,
                        "android",
                        bleDevice.deviceInfo,
                        modelName = ""
                    )
                )
            }
        }
        // When no rows are stored, an empty list is still published as a success.
        val deviceListResponse = DeviceListRes()
        deviceListResponse.data = deviceList
        model.mutableScanState.value = SuccessResult(deviceListResponse)
        model.isLoading.postValue(false)
    }
}

/** loadDevices as the coroutine block DevicesFragment launches on start and on refresh. */
class DeviceListLoadJob(
    private val model: DevicesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is not used; the block only delegates.
     */
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        loadDevices(model)
    }
}
