/*
 * Hands the given local user profile to the profile DAO to store, suspending meanwhile.
 */
package app.dashboard2

import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.ui.dashboard.HomeViewModel

suspend fun HomeViewModel.addLocalProfileJob(localUserProfile: LocalUserProfile) {

    userProfileDao.addLocalUserProfile(localUserProfile)
}
