/*
 * Once a second, while the fragment has an adapter and the scanner reports scanning, recomputes
 * each listed device's offline flag from the fragment's staleness check. Only the rows whose flag
 * changed are redrawn.
 */
package app.devices

import com.fentera.fitness.ui.dashboard.devices.DevicesFragment
import kotlinx.coroutines.delay

class OfflineStatusUpdater(private val fragment: DevicesFragment) {
    suspend fun update() {
        var tick = 0
        // tick grows once per second, so the loop ends only after Int.MAX_VALUE iterations or when
        // its coroutine is cancelled during delay.
        while (tick < Int.MAX_VALUE) {
            delay(1000)

            if (fragment.adapter != null && fragment.bleScanner.isScanningFlow.value == true) {
                val list = fragment.getViewModel().devices
                for ((index, item) in list.withIndex()) {
                    // A device with no address is checked as an empty string rather than skipped.
                    val addr = item.getDeviceAddressForAndroid().orEmpty()
                    val offline = fragment.isStale(addr)
                    if (item.isOffline != offline) {
                        item.isOffline = offline
                        fragment.adapter?.notifyItemChanged(index)
                    }
                }
            }
            tick++
        }
    }
}
