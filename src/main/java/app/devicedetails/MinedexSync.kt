/*
 * Submits MinedexRes data through submitIntegrationCoroutine, tagged with the stored user's
 * profile id. MinedexSync wraps the function as a coroutine block that ignores its scope.
 */
package app.devicedetails

import androidx.lifecycle.viewModelScope
import com.fentera.fitness.models.request.MinedexIntegrationReq
import com.fentera.fitness.models.response.MinedexRes
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment
import kotlinx.coroutines.launch

suspend fun DeviceDetailsFragment.minedexSync(res: MinedexRes) {
    val userId = viewModel.loadUserId()
    // A blank user id skips the submission, and a non-numeric id is sent as -1.
    if (!userId.isBlank()) {
        val integrationReq = MinedexIntegrationReq(
            userProfileId = userId.toIntOrNull() ?: -1, minedexData = res
        )
        // Launched in the view model's scope, so minedexSync returns before the submission
        // finishes.
        viewModel.viewModelScope.launch {
            submitIntegrationCoroutine(viewModel, integrationReq)
        }
    }
}

/** minedexSync as the coroutine block MinedexResClickListener launches. */
class MinedexSync(
    private val fragment: DeviceDetailsFragment,
    private val res: MinedexRes,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.minedexSync(res)
    }
}
