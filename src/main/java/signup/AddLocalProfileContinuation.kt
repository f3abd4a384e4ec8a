/*
 * Saves the given local user profile through the view model's profile DAO and returns nothing.
 */
package signup

import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.ui.auth.signup.SignUpViewModel

suspend fun addLocalProfileContinuation(
    viewModel: SignUpViewModel,
    localProfile: LocalUserProfile
) {
    viewModel.userProfileDao.addLocalUserProfile(localProfile)
}
