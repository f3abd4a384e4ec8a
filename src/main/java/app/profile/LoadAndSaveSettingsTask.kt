/*
 * Collects the flow built by loadAllFlow over the program repository, passing each emitted value
 * to SyncUserProfileAction along with the stored local profile.
 */
package app.profile

import app.auth2.loadAllFlow
import app.data.migration.RepositoryFlow
import com.fentera.fitness.models.request.CurrentUserSettingsReq
import com.fentera.fitness.ui.dashboard.profile.ProfileViewModel

/**
 * Returns without collecting anything when no local profile is stored.
 */
suspend fun loadAndSaveSettingsTask(viewModel: ProfileViewModel){

    // Retrieve in db to get current id
    val currentProfile = viewModel.userProfileDao.getCurrentLocalProfile() ?: return
    CurrentUserSettingsReq()
    val configFlow = loadAllFlow(viewModel.programRepository)
    configFlow.collect(
        SyncUserProfileAction(currentProfile, viewModel)
    )
}
