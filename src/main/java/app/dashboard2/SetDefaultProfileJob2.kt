/*
 * Marks the given local profile as default under the current main profile, clearing old flags
 * first and reloading profiles; does nothing without a main profile.
 */
package app.dashboard2

import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.ui.dashboard.HomeViewModel

suspend fun HomeViewModel.setDefaultProfileJob2(localUserProfile: LocalUserProfile) {

    val localMainProfile = userProfileDao.getCurrentMainProfile() ?: return
    val localMainUserProfileId = localMainProfile.id
    userProfileDao.removeLocalIsDefault()
    userProfileDao.setLocalIsDefault(localMainUserProfileId, localUserProfile.id)
    loadUserProfiles()
}
