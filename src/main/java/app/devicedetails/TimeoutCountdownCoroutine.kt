/*
 * The cleanup runs only after ticks 15 down to 0 have been logged. That is one initial delay plus
 * 15 more, about 16 seconds in all.
 */
package app.devicedetails

import kotlinx.coroutines.delay
import app.util.SessionHelper
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment
import com.fentera.skandikafitness.R
import kotlinx.coroutines.CoroutineScope

// Counts down 15 seconds, then stops polling and reports a timeout.
suspend fun CoroutineScope.timeoutCountdownCoroutine(fragment: DeviceDetailsFragment) {
    var i = 15
    delay(1000L)
    while (true) {
        SessionHelper.assertMessage("Time tick -> $i")
        i--
        if (i >= 0) {
            delay(1000L)
        } else {
            // Clearing jobId first stops pollStateCoroutine from sending checks. Then the job is
            // cancelled, loading is hidden, the timeout message is set and the results are reset.
            fragment.jobId = null
            fragment.minedexJob?.cancel()
            fragment.viewModel.hideLoading()
            fragment.viewModel.handleResult.value = fragment.getString(R.string.minedex_time_out)
            fragment.viewModel.resetResults()
            return
        }
    }
}
