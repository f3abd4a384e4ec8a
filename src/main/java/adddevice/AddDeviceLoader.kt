/*
 * Replaces the view model's incompatible-device list with the rows the DAO returns, using a
 * coroutine on the IO dispatcher.
 */
package adddevice

import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reload the list of incompatible devices
 *
 * @param fragment
 */
suspend fun AddDeviceLoader(fragment: AddDeviceFragment) {

    val viewModel = fragment.getAddDeviceViewModel()

    // Launched, not awaited, so the caller resumes before the list is refilled.
    viewModel.viewModelScope.launch(Dispatchers.IO) {

        viewModel.incompatibleDevices.clear()
        val devices = viewModel.incompatibleDevices
        devices.addAll(viewModel.inCompatibleDeviceDao.getInCompatibleDeviceList())

    }

}
