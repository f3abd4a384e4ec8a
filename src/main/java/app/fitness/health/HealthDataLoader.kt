/*
 * Marks the view model as syncing, then builds a flow from a RefreshTokenWrapper over the
 * repository and session, and collects it with a ProfileSyncCollector.
 */
package app.fitness.health

import app.dashboard2.ProfileSyncCollector
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel
import kotlinx.coroutines.flow.flow
import app.auth2.RefreshTokenWrapper

suspend fun HealthDataViewModel.`healthDataLoader`(sessionId:String, dataType:String){
    // Nothing in this function sets the flag back to false.
    isSyncing.value = true
    flow(
        RefreshTokenWrapper(
            repository,
            sessionId,
            null
        )
    ).collect(ProfileSyncCollector(this, dataType, sessionId, 3))

}
