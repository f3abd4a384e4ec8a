package app.devicedetails

import app.display.Assertions
import app.auth.LogFormatter
import app.auth2.MinedexSessionCoroutine
import app.data.migration.RepositoryFlow
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Opens a Minedex session, passing the app's return URI when required,
 * and collects the result into the view model.
 */
suspend fun CoroutineScope.openAppCoroutine(
    viewModel: DeviceDetailsViewModel
) {

    // Build URI data
    var uriData: String? = null

    // The return URI is built only when this check fails; otherwise uriData stays null and the
    // session is opened without one.
    if (!Assertions.isTablet(viewModel.application)) {
        uriData = LogFormatter.concat(
            "fentera://",
            viewModel.application.packageName
        )
    }

    // Trigger loading
    viewModel.loading.value = true

    val flow = RepositoryFlow(
        MinedexSessionCoroutine(viewModel.minedexRepository, uriData)
    )

    // Results go to SeatStateCollector tagged 2.
    flow.collect(
        SeatStateCollector(viewModel, 2)
    )
}
