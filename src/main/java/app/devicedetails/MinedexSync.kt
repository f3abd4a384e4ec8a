package app.devicedetails

import androidx.lifecycle.viewModelScope
import com.fentera.fitness.models.request.MinedexIntegrationReq
import com.fentera.fitness.models.response.MinedexRes
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment
import kotlinx.coroutines.launch

suspend fun DeviceDetailsFragment.minedexSync(res: MinedexRes) {
    val userId = viewModel.loadUserId()
    // A blank id skips submission; a non-numeric id is sent as -1.
    if (!userId.isBlank()) {
        val integrationReq = MinedexIntegrationReq(
            userProfileId = userId.toIntOrNull() ?: -1, minedexData = res
        )
        // Runs in the view model's scope, so this returns before submission finishes and outlives
        // the fragment.
        viewModel.viewModelScope.launch {
            submitIntegrationCoroutine(viewModel, integrationReq)
        }
    }
}
