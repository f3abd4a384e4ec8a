package torvarel.tasks

import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelActivity

/**
 * Suspending wrapper that only calls refreshTorvaRel on the activity.
 */
class TorvaRelRefreshJob(
    private val activity: TorvaRelActivity
) {
    suspend fun run() {
        activity.refreshTorvaRel()
    }
}
