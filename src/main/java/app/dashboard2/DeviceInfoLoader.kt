/*
 * Looks up stored info for a discovered device by its address, then passes the display name, the
 * device and the callback to DeviceNameResolver on the main thread.
 */
package app.dashboard2

import com.fentera.fitness.models.other.bluetooth.DiscoveredDevice
import com.fentera.fitness.ui.dashboard.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceInfoLoader(
    private val activity: HomeActivity,
    private val device: DiscoveredDevice?,
    private val onResult: (Any?) -> Unit
) {
    /** Загружает информацию об устройстве и вызывает обратный вызов с именем устройства */
    suspend fun load() {
        // A null device is queried with an empty address, and a missing entity gives a null name.
        val entity = activity.viewModel.fetchBleDeviceInfo(device?.address ?: "")
        val result = entity?.displayName
        
        withContext(Dispatchers.Main) {
            DeviceNameResolver(result, onResult, device, null).invokeSuspend(Unit)
        }
    }
}
