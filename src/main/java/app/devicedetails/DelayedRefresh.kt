/*
 * Waits one second before calling ensureConnected on the fragment.
 */
package app.devicedetails

import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment
import kotlinx.coroutines.delay

suspend fun DeviceDetailsFragment.delayedRefresh() {
    delay(1000L)
    ensureConnected()
}
