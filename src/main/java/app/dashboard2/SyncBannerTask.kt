package app.dashboard2

import android.view.View
import com.fentera.fitness.ui.dashboard.HomeActivity

/**
 * Posted 2000 ms after a sync finished: hides the sync banner. Kind 0 follows a successful sync,
 * kind 1 a failed one; both hide it the same way.
 */
class SyncBannerTask(private val activity: HomeActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.binding.syncStatusLayout.visibility = View.GONE
    }
}
