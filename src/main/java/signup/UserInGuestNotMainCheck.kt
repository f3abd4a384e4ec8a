/*
 * Passes the DAO's in-guest-and-not-main value for the guest and main ids to the callback, using 0
 * when the DAO returns null.
 */
package signup

import com.fentera.fitness.ui.auth.signup.SignUpViewModel

suspend fun userInGuestNotMainCheck(
    viewModel: SignUpViewModel,
    guestId: Int,
    mainId: Int,
    callback: (Int) -> Unit
) {
    val result = viewModel.userProfileDao.isUserIsInGuestAndNotMain(guestId, mainId) ?: 0
    callback(result)
}
