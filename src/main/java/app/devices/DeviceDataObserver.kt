/*
 * Collects the repository's full device-data flow through a DeviceDataCollector, suspending until
 * the flow completes.
 */
package app.devices

import com.fentera.fitness.ui.dashboard.devices.DeviceDataViewModel

class DeviceDataObserver(private val viewModel: DeviceDataViewModel) {

    suspend fun observe() {
        viewModel.repository.fetchAllFlow().collect(DeviceDataCollector(viewModel))
    }

}
