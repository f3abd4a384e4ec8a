/*
 * Starts the BLE service and binds the activity's connection to it once the activity is resumed;
 * the start and the bind use the same intent.
 */
package app.dashboard2

import android.content.Context
import android.content.Intent
import androidx.lifecycle.withResumed
import app.util.SessionHelper
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.fitness.utils.bluetooth.BleService

class BleServiceStarter(private val activity: HomeActivity) {
    /**
     * Запускает [BleService] и привязывается к нему, как только активити в состоянии RESUMED.
     */
    suspend fun start() {
        activity.lifecycle.withResumed {
            // A failure to start or bind is printed and swallowed, so start still returns
            // normally.
            try {
                val intent = Intent(
                    activity, BleService::class.java
                )
                // The service is started before it is bound, so it keeps running after the
                // connection is unbound.
                activity.startService(intent)
                activity.bindService(
                    intent, activity.bleServiceConnection, Context.BIND_AUTO_CREATE
                )
                SessionHelper.assertTagMessage("HomeActivity", "BluetoothLeService started")

            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
}
