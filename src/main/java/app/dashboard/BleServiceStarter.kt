/*
 * The caller suspends until the activity is resumed, then the service is started and bound in one
 * step.
 */
package app.dashboard

import android.content.Context
import android.content.Intent
import androidx.lifecycle.withResumed
import com.fentera.fitness.ui.dashboard.browse.zenrarex.opengoaltraining.TrainingProgramActivity
import com.fentera.fitness.utils.bluetooth.BleService
import com.fentera.fitness.utils.LogUtils as AppLogger

/**
 * Once the activity is resumed, starts [BleService] and binds to it.
 */
suspend fun BleServiceStarter(activity: TrainingProgramActivity): Unit {
    activity.lifecycle.withResumed {
        try {
            val intent = Intent(activity, BleService::class.java)
            // Starting before binding keeps the service running even after the connection unbinds.
            activity.startService(intent)
            activity.bindService(intent, activity.serviceConnection, Context.BIND_AUTO_CREATE)
            AppLogger.log("HomeActivity", "BluetoothLeService started")
        } catch (e: Exception) {
            // Failures are only printed; the caller resumes with no binding made.
            e.printStackTrace()
        }
    }
}
