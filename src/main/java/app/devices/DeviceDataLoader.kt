/*
 * Shows the locally stored device list at once, and fetches from the repository only when that
 * list is null or empty.
 */
package app.devices

import androidx.lifecycle.viewModelScope
import com.fentera.fitness.ui.dashboard.devices.DeviceDataViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceDataLoader(private val viewModel: DeviceDataViewModel) {

    suspend fun load() {
        val local = viewModel.deviceDataDao.getDeviceDataList()
        viewModel.mutableState.value = local
        if ((viewModel.mutableState.value as List<*>?).isNullOrEmpty()) {
            // The fetch is launched in viewModelScope on the IO dispatcher, so load returns
            // without waiting for it, and the fetch ends when the view model's scope is cancelled.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                DeviceDataObserver(viewModel).observe()
            }
        }
    }

}
