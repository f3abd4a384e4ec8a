/*
 * Waits 500 ms, then calls navigateUp twice in a row on the fragment's navigation controller.
 */
package app.connecteddevices

import app.navigation.navController
import kotlinx.coroutines.delay
import com.fentera.fitness.ui.dashboard.browse.torvarel.connecteddevices.ConnectedDevicesFragment

 internal suspend inline fun ConnectedDevicesFragment.delayedDoubleBackNavigation() {
     delay(500L)
     repeat(2) {
         navController.navigateUp()
     }

}
