package app.connecteddevices

import app.navigation.navController
import kotlinx.coroutines.delay
import com.fentera.fitness.ui.dashboard.browse.torvarel.connecteddevices.ConnectedDevicesFragment
import com.fentera.skandikafitness.R

 internal suspend inline fun ConnectedDevicesFragment.delayedWorkOutNavigation() {
     // Waits 500 ms, then pops the back stack to before the start-workout destination.
     delay(500L)
     navController.popBackStack(R.id.startWorkOutFragment, true)
 }
