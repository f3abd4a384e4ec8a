package app.devicedetails

import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsViewModel

/**
 * Collects the repository's lookup flow for the given address.
 */
suspend fun DeviceDetailsViewModel.loadDeviceTask(macAddress: String) {
    val flow = app.auth2.LookupFlowAction(macAddress)
    // Suspends until the lookup flow completes; each emission goes to handleSeatState.
    flow.collect { result ->
        handleSeatState(result)
    }
}
