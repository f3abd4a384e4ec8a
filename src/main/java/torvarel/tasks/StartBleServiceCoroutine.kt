/*
 * Suspends until the activity is at least resumed, then starts BleService, binds it through
 * serviceConnection and logs success.
 */
package torvarel.tasks

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelActivity
import com.fentera.fitness.utils.bluetooth.BleService
import app.util.SessionHelper

suspend fun TorvaRelActivity.startBleServiceCoroutine() {
    withStateAtLeast(Lifecycle.State.RESUMED) {
        try {
            val intent = Intent(this@startBleServiceCoroutine, BleService::class.java)
            // Starting the service as well as binding it keeps it running after an unbind until it
            // is stopped; BIND_AUTO_CREATE creates it if needed.
            startService(intent)
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            SessionHelper.assertTagMessage("HomeActivity", "BluetoothLeService started")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
