/*
 * Waits 500 ms, then navigates up once through the fragment's navigation controller.
 */
package app.connecteddevices

import app.navigation.navController
import kotlinx.coroutines.delay
import com.fentera.fitness.ui.dashboard.browse.torvarel.connecteddevices.ConnectedDevicesFragment

 internal suspend inline fun ConnectedDevicesFragment.delayedBackNavigation() {
     delay(500L)
     navController.navigateUp()
 }
