package torvarel.tasks

import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelActivity

/**
 * Suspending wrapper that only calls updateTorvaRel on the activity.
 */
class TorvaRelUpdateJob(
    private val activity: TorvaRelActivity
) {
    suspend fun run() {
        activity.updateTorvaRel()
    }
}
