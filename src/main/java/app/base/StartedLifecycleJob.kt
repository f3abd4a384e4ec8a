/*
 * Once the activity reaches at least STARTED, runs SessionExpiredRedirect for it on the main
 * dispatcher.
 */
package app.base

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class StartedLifecycleJob(private val activity: BaseActivity) : suspend (CoroutineScope) -> Unit {
    /** The form BaseActivity launches it in: the activity, then the continuation (always null). */
    constructor(activity: BaseActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        activity.withStarted {
            // The block passed to withStarted cannot suspend, so the suspending redirect is
            // launched as a new coroutine in lifecycleScope. That scope is cancelled if the
            // activity is destroyed first.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                SessionExpiredRedirect(activity).run()
            }
        }
    }
}
