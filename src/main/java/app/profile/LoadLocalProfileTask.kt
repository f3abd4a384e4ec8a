/*
 * Reads the current local profile from the database and posts it to the view model's profile live
 * data.
 */
package app.profile

import com.fentera.fitness.ui.dashboard.profile.ProfileViewModel

suspend fun loadLocalProfileTask(viewModel: ProfileViewModel): Unit {
    val LocalUserProfile: com.fentera.fitness.roomdb.entities.LocalUserProfile? = viewModel.userProfileDao.getCurrentLocalProfile()
    if (LocalUserProfile != null){
        // Push to live data
        viewModel.profileLiveData.postValue(LocalUserProfile);
    }
}
