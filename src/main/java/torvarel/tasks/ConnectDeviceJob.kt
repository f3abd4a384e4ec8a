/*
 * Looks up stored BLE info for the device's address off the main thread, then passes the resulting
 * display name, callback and device to DeviceNameLambda on the main dispatcher.
 */
package torvarel.tasks

import com.fentera.fitness.models.other.bluetooth.DiscoveredDevice
import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConnectDeviceJob(
    private val activity: TorvaRelActivity,
    private val device: DiscoveredDevice?,
    private val callback: Function1<*, *>
) {
    suspend fun run() {
        // When no record is found, name is null and is still passed on.
        val name = activity.viewModel.loadBleDeviceInfo(device?.address ?: "")?.displayName

        withContext(Dispatchers.Main) {
            DeviceNameLambda(name, callback, device, null).invokeSuspend(Unit)
        }
    }
}
