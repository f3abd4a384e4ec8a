/*
 * Builds a flow over the wishlist repository for the current profile's id and collects it with
 * ProfileSyncCollector, which receives the view model, that id and the listener.
 */
package app.profile

import app.auth2.ResourceQueryAsync
import app.dashboard2.ProfileSyncCollector
import app.data.migration.RepositoryFlow
import com.fentera.fitness.ui.dashboard.profile.ProfileViewModel

suspend fun loadProgressTask(
    viewModel : ProfileViewModel,
    listener: () -> Unit
){
    // Retrieve in db to get current id
    val currentProfile = viewModel.userProfileDao.getCurrentLocalProfile()
    // Without a stored profile nothing is collected and this function never calls the listener.
    if(currentProfile == null){
        return
    }

    val batchSource = RepositoryFlow(
        ResourceQueryAsync(viewModel.wishlistRepository, currentProfile.id)
    )
    batchSource.collect(
        ProfileSyncCollector(viewModel,
                             currentProfile.id,
                             listener,
                             5)
    )
}
