package app.base

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartedLifecycleJob(private val activity: BaseActivity) {
    suspend fun run() {
        // The withStarted block cannot suspend, so the suspending redirect is launched on
        // lifecycleScope instead.
        activity.withStarted {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                SessionExpiredRedirect(activity).run()
            }
        }
    }
}
