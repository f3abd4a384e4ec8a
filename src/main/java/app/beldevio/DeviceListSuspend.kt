/*
 * Loads the device list by collecting a RepositoryFlow built on LoadPageWrapper over the view
 * model's repository. The results are fed into a DevicesResultCollector with index 1. The wrapper
 * class ignores both its scope and its completion argument.
 */
package app.beldevio

import app.auth2.LoadPageWrapper
import app.data.migration.RepositoryFlow
import com.fentera.fitness.ui.dashboard.devices.beldevio.BeldeVioViewModel

internal suspend fun deviceListSuspend(
    viewModel: BeldeVioViewModel,
) {
                val repository = viewModel.repository
                RepositoryFlow(
                LoadPageWrapper(repository)
                ).collect(DevicesResultCollector(viewModel, 1))
        }

/** deviceListSuspend as the coroutine block InitialLoadContinuation launches. */
class DeviceListSuspend(
    private val viewModel: BeldeVioViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        deviceListSuspend(viewModel)
    }
}
