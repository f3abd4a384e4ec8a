package torvarel.tasks

import androidx.lifecycle.withStarted
import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelActivity

/**
 * Waits for the activity to be at least STARTED, then calls
 * [TorvaRelActivity.showProgress] with the current device state.
 *
 * Usage in TorvaRelActivity:
 * ```
 * private val progressUpdater by lazy { ProgressUpdater(this) }
 *
 * override fun onResume() {
 *     super.onResume()
 *     lifecycleScope.launch { progressUpdater.run() }
 * }
 * ```
 */
class ProgressUpdater(
    private val activity: TorvaRelActivity
) {

    /**
     * Suspends until the activity reaches STARTED,
     * then posts the current device state to the progress UI.
     */
    suspend fun run() {
        // If the lifecycle is destroyed before reaching STARTED, withStarted throws and
        // showProgress is never called.
        activity.lifecycle.withStarted {
            // deviceState is read when the block runs, not when run was launched.
            TorvaRelActivity.showProgress(activity, activity.viewModel.deviceState)
        }
    }
}
