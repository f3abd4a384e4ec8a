/*
 * Sets up the toolbar and device views at once, then calls ensureConnected after 1050 ms.
 */
package app.devicedetails

import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment
import kotlinx.coroutines.delay

suspend fun DeviceDetailsFragment.deviceSetupDelay() {
    setupToolbar()
    updateViewsForDevice()
    delay(1050L)
    ensureConnected()
}
