/*
 * After a ten-second wait, sets isConnected to true only if not saving and data is a
 * FitnessProfile.
 */
package torvarel.tasks

import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelViewModel
import app.device.FitnessProfile
import kotlinx.coroutines.delay
import app.util.SessionHelper

suspend fun TorvaRelViewModel.delayedFlagUpdate(data: SessionHelper) {
    delay(10_000)
    if (!isSaving && data is FitnessProfile){
        isConnected.value = true
    }
}
