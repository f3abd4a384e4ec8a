/*
 * Inserts the given profile row through the view model's userProfileDao, suspending until the DAO
 * call returns.
 */
package app.editprofile

import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.ui.auth.editprofile.EditProfileViewModel

suspend fun insertProfile(
    model: EditProfileViewModel,
    localUserProfile: LocalUserProfile
) {
    model
        .userProfileDao
        .addLocalUserProfile(localUserProfile)
}
