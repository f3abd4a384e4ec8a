package app.devices

import com.fentera.fitness.models.response.BleDevice
import com.fentera.fitness.ui.dashboard.devices.DevicesViewModel

suspend fun registerDevice(viewModel: DevicesViewModel, device: BleDevice) {
    viewModel.isLoading.value = true
    val userId = viewModel.db.getMainUserProfileId()
    // Null device fields and a missing user id are sent as -1 or empty text, so registration is
    // still attempted.
    viewModel.repository.registerScannedDevice(
        device.id ?: -1,
        device.getDeviceAddressForAndroid() ?: "",
        "android",
        device.modelName ?: "",
        userId ?: -1
    ).collect { handleDeviceRegistrationState(viewModel, it) }
}

/**
 * The device list's merged permission callback (kind 9: the row sheet's Disconnect): once the
 * Bluetooth permissions are granted, the device's connection is closed.
 */
class DeviceRegistrationJob(
    private val fragment: com.fentera.fitness.ui.dashboard.devices.DevicesFragment,
    private val kind: Int,
    private val device: BleDevice
) : rd.l_2 {
    override fun h(granted: Any?): Any? {
        if (granted == true) {
            fragment.getBleService()?.disconnect(device.getDeviceAddressForAndroid(), true)
        }
        return Unit
    }
}
