package app.devices

import android.bluetooth.le.ScanResult
import com.fentera.fitness.ui.dashboard.devices.DevicesFragment

/**
 * The device list's scan collector, run while a scan is on: a saved device seen in a scan result
 * is marked online again and its row redrawn (OfflineStatusUpdater marks it offline once its
 * results go stale).
 */
class ScanResultCollector(
    private val fragment: DevicesFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.bleScanner.scanResultsFlow.collect { value ->
            val address = (value as? ScanResult)?.device?.address ?: return@collect
            val devices = fragment.getViewModel().devices
            for ((index, device) in devices.withIndex()) {
                if (device.getDeviceAddressForAndroid() == address && device.isOffline) {
                    device.isOffline = false
                    fragment.adapter?.notifyItemChanged(index)
                }
            }
        }
    }
}
