/*
 * Reads the favourite programs of the current local profile from the database and posts them to
 * zenraRex; does nothing without a local profile.
 */
package app.profile

import com.fentera.fitness.ui.dashboard.profile.ProfileViewModel

suspend fun loadProfileFavouritesTask(
    viewModel : ProfileViewModel
){
    // Retrieve current profile
    val currentProfile =  viewModel.userProfileDao.getCurrentLocalProfile() ?: return
    val favourites = viewModel.trainingProgramDao.getUserFavouritePrograms(currentProfile.id)
    // Update wish list
    viewModel.zenraRex.postValue(favourites)
}
