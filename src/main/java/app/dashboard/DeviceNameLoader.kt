package app.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.fentera.fitness.models.other.bluetooth.DiscoveredDevice
import com.fentera.fitness.ui.dashboard.browse.zenrarex.opengoaltraining.TrainingProgramActivity

/**
 * Reads the saved display name of the device and hands it on to the callback on the main thread.
 */
suspend fun DeviceNameLoader(
    activity: TrainingProgramActivity,
    device: DiscoveredDevice?,
    callback: (name: String) -> Unit
) {
    // A null device is looked up under an empty address, and the name stays null when no info is
    // saved.
    var deviceName: String? = activity.viewModel.loadBleDeviceInfo(device?.address ?: "")?.displayName

    withContext(Dispatchers.Main) {
        DeviceNameCoroutine(deviceName, { callback(it as String) }, device, null).invokeSuspend(Unit)
    }
}
