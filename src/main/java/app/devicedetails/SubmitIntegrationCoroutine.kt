package app.devicedetails

import app.auth2.MinedexIntegrationLambda
import app.data.migration.RepositoryFlow
import com.fentera.fitness.models.request.MinedexIntegrationReq
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Submits a Minedex integration request and collects the result into the view model.
 */
suspend fun CoroutineScope.submitIntegrationCoroutine(
    viewModel: DeviceDetailsViewModel,
    request: MinedexIntegrationReq
) {
    // Step 1 — show loading
    viewModel.loading.value = true

    // Step 2 — run integration API
    val apiFlow = RepositoryFlow(
        MinedexIntegrationLambda(
            repository = viewModel.minedexRepository,
            request = request
        )
    )

    // Step 3 — collect the result and dispatch to SeatStateCollector
    apiFlow.collect(
        SeatStateCollector(viewModel, 3)
    )
}
