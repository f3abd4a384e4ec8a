/*
 * Binds the activity's Minedex connection to MinedexService once the activity is resumed; the
 * service is not started here, so BIND_AUTO_CREATE creates it for this binding.
 */
package app.dashboard2

import android.content.Context
import android.content.Intent
import androidx.lifecycle.withResumed
import app.util.SessionHelper
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.fitness.ui.dashboard.devices.devicedetails.service.MinedexService

class MinedexServiceBinder(private val activity: HomeActivity) {
    /**
     * Привязывается к [MinedexService], как только активити в состоянии RESUMED.
     */
    suspend fun bind() {
        // Suspends until RESUMED, then binds at once; a failed bind is printed and swallowed, and
        // the connection stays unbound.
        activity.lifecycle.withResumed {
            try {
                activity.bindService(
                    Intent(activity, MinedexService::class.java),
                    activity.minedexServiceConnection,
                    Context.BIND_AUTO_CREATE
                )
                SessionHelper.assertTagMessage("HomeActivity", "BluetoothLeService started")

            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
}
