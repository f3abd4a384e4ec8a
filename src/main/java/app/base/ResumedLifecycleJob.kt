package app.base

import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.bumptech.glide.d_2

class ResumedLifecycleJob(private val activity: BaseActivity) : suspend (CoroutineScope) -> Unit {
    /** The form BaseActivity launches it in: the activity, then the continuation (always null). */
    constructor(activity: BaseActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Suspends until the activity is resumed and fails if it is destroyed first.
        activity.withResumed {
            d_2.e0(activity, activity.statusBarColor)
        }
    }
}
