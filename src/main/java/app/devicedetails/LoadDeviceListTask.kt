/*
 * Fetches device settings through the view model, then switches to the main dispatcher to show
 * them in the fragment's views.
 */
package app.devicedetails

import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DeviceDetailsFragment.loadDeviceListTask() {
    val settingsList = viewModel.fetchDeviceSettings()
    withContext(Dispatchers.Main) {
        showDeviceSettings(settingsList)
    }
}
