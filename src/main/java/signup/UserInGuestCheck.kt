/*
 * Passes the DAO's user-in-guest value for a profile to the callback, using 0 when the DAO returns
 * null.
 */
package signup

import com.fentera.fitness.ui.auth.signup.SignUpViewModel

suspend fun userInGuestCheck(
    viewModel: SignUpViewModel,
    profileId: Int,
    callback: (Int) -> Unit
) {
    val result = viewModel.userProfileDao.isUserIsInGuest(profileId) ?: 0
    callback(result)
}
