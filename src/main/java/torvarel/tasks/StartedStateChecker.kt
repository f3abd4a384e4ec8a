package torvarel.tasks

import androidx.lifecycle.withStarted
import app.device.profile.FitnessDeviceProfile
import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelActivity

/**
 * Waits until the activity is at least STARTED, then shows the connection
 * error if the current BLE connection is a [FitnessDeviceProfile].
 *
 * Usage in TorvaRelActivity:
 * ```
 * private val startedChecker by lazy { StartedStateChecker(this) }
 * override fun onStart() {
 *     super.onStart()
 *     lifecycleScope.launch { startedChecker.run() }
 * }
 * ```
 */
class StartedStateChecker(
    private val activity: TorvaRelActivity
) {

    /**
     * Suspends until the activity reaches STARTED,
     * then checks whether the current BLE connection is a [FitnessDeviceProfile]
     * and shows the connection error dialog if so.
     */
    suspend fun run() {
        // The block runs once the lifecycle is at least STARTED and cannot suspend, so the helper
        // is read at that moment, not when run was called.
        activity.lifecycle.withStarted {
            val connectionHelper = activity.bleService
                ?.getConnectionHelper(activity.viewModel.workoutDevicesDetail?.mainDeviceAddress)

            // A null helper or any other profile type shows nothing.
            if (connectionHelper is FitnessDeviceProfile) {
                TorvaRelActivity.showConnectionError(activity)
            }
        }
    }
}
