/*
 * Re-reads the fragment's jobId on every pass, asks the view model to check that job, then waits.
 * It returns only when genderResult holds state 2, or it ends when the scope is cancelled during
 * delay.
 */
package app.devicedetails

import app.interceptor.ApiResult
import kotlinx.coroutines.delay
import com.fentera.fitness.models.response.MinedexStateRes
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment
import kotlinx.coroutines.CoroutineScope

// Polls the Minedex state every 5 seconds until it reaches state 2.
suspend fun CoroutineScope.pollStateCoroutine(fragment: DeviceDetailsFragment) {
    val jobId = fragment.jobId
    // An id that is null or empty at the start means no polling at all.
    if (jobId == null || jobId.length == 0) {
        return
    }
    while (true) {
        val data = fragment.viewModel.genderResult.value?.data
        if ((data as MinedexStateRes?)?.state == 2) {
            return
        }
        // If jobId is cleared later, the loop keeps waiting but sends no more checks.
        val jobId2 = fragment.jobId
        if (jobId2 != null) {
            fragment.viewModel.checkState(jobId2)
        }
        delay(5000L)
    }
}
