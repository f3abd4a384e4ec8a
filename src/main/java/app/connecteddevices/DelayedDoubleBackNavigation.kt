package app.connecteddevices

import app.navigation.navController
import app.util.AppUtils
import com.fentera.fitness.ui.dashboard.browse.torvarel.connecteddevices.ConnectedDevicesFragment

 internal suspend inline fun ConnectedDevicesFragment.delayedDoubleBackNavigation() {
     // After a 500 ms wait, navigates up twice, leaving two screens.
     AppUtils.awaitDelay(500L)
     repeat(2) {
         navController.navigateUp()
     }

}
