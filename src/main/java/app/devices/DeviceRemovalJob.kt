package app.devices

import com.fentera.fitness.models.response.BleDevice
import com.fentera.fitness.ui.dashboard.devices.DevicesViewModel

/**
 * Removes a saved device at the backend and posts the result to connectState, where the device
 * list's DeviceRemovedCollector refreshes the list on success.
 */
class DeviceRemovalJob(
    private val model: DevicesViewModel,
    private val device: BleDevice,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        model.repository.deleteDevice(device.id ?: -1).collect { model.mutableConnectState.value = it }
    }
}
