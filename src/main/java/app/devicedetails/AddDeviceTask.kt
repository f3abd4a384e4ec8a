/*
 * After a one-second pause, builds an add-device request from the shared view model's BLE device
 * and hands it to saveDeviceTask.
 */
package app.devicedetails

import androidx.lifecycle.viewModelScope
import com.fentera.fitness.models.request.AddDeviceReq
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun DeviceDetailsFragment.addDeviceTask(deviceType: String) {
    delay(1000L)
    val modelName = sharedViewModel.bleDevice.modelName
    val deviceAddressForAndroid = sharedViewModel.bleDevice.getDeviceAddressForAndroid()
    val addDeviceReq = AddDeviceReq(
        deviceAddressForAndroid,
        modelName,
        null,
        mobileType = deviceType,
    )
    // Launched on IO in the view model's scope, so this function returns without waiting for the
    // save.
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        viewModel.saveDeviceTask(addDeviceReq)
    }
}
