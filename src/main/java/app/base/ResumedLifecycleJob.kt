package app.base

import androidx.lifecycle.withResumed
import com.bumptech.glide.d_2

class ResumedLifecycleJob(private val activity: BaseActivity) {
    suspend fun run() {
        // Suspends until the activity is resumed and fails if it is destroyed first.
        activity.withResumed {
            d_2.e0(activity, activity.statusBarColor)
        }
    }
}
