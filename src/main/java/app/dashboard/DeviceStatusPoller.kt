package app.dashboard

import app.device.DeviceDisconnectEvent as ActivityState
import app.device.FitnessProfile as RecentActivities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.fentera.fitness.ui.dashboard.browse.zenrarex.opengoaltraining.TrainingProgramActivity
import app.device.StandardServiceProfile as SensorHelper

/**
 * Looks up the helper for the main device and reacts depending on its kind: for [RecentActivities]
 * it shows the inactive state and the value before stopping, for [SensorHelper] it reloads the
 * training activity.
 */
suspend fun DeviceStatusPoller(activity: TrainingProgramActivity): Unit {
    val weightInKg =
        activity.viewModel.loadProfileWeight()
    val connectionState =
        activity.bleService?.getConnectionHelper(activity.viewModel.workoutDevicesDetail?.mainDeviceAddress)
    // A null bleService gives null, which falls to the else branch and does nothing.
    when (connectionState) {
        is RecentActivities -> {
            withContext(Dispatchers.Main) { NoOpCoroutine(null).invokeSuspend(Unit) }
            // While a save is running, training stops at once with no feedback.
            if (activity.viewModel.isSaving) {
                activity.stopTraining()
            } else {
                activity.showFeedback(
                    RecentActivities
                        .helper.getStatus(ActivityState.INACTIVE, activity.viewModel.phase)
                )

                // Each message stays up before the next: the inactive state for 1000 ms, then the
                // weight for 500 ms, about 1.5 s before stopping.
                delay(1000L)
                activity.showFeedback(
                    RecentActivities
                        .helper.getStatus(weightInKg)
                )
                delay(500)
                activity.stopTraining()
            }
        }

        is SensorHelper -> {
            withContext(Dispatchers.Main) { TrainingActivityLoader(activity) }
        }

        else -> Unit
    }
}
