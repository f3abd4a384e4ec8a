package app.base

import androidx.lifecycle.withResumed
import com.bumptech.glide.d_2

import com.fentera.skandikafitness.R

class ResumedAlertColorJob(private val activity: BaseActivity) {
    suspend fun run() {
        // Waits for the resumed state and never runs after the activity is destroyed.
        activity.withResumed {
            d_2.e0(activity, R.color.primary_status_bar_color_alert)
        }
    }
}
