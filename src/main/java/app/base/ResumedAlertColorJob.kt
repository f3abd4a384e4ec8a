package app.base

import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.bumptech.glide.d_2

import com.fentera.skandikafitness.R

class ResumedAlertColorJob(private val activity: BaseActivity) : suspend (CoroutineScope) -> Unit {
    /** The form BaseActivity launches it in: the activity, then the continuation (always null). */
    constructor(activity: BaseActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Waits for the resumed state and never runs after the activity is destroyed.
        activity.withResumed {
            d_2.e0(activity, R.color.primary_status_bar_color_alert)
        }
    }
}
