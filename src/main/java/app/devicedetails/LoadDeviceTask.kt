package app.devicedetails

import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsViewModel

/**
 * Collects the repository's lookup flow for the given address.
 */
suspend fun DeviceDetailsViewModel.loadDeviceTask(macAddress: String) {
    val flow = app.auth2.LookupFlowAction(minedexRepository, macAddress)
    // Suspends until the lookup flow completes; each emission goes to handleSeatState.
    flow.collect { result ->
        handleSeatState(result)
    }
}

/** loadDeviceTask as the coroutine block DeviceDetailsCallbacks launches when a scan job is done. */
class LoadDeviceTask(
    private val viewModel: DeviceDetailsViewModel,
    private val jobId: String?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.loadDeviceTask(jobId.orEmpty())
    }
}
