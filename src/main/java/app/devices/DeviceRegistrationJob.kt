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
