/*
 * Passes the DAO's in-guest count for userId to callback, with null as 0.
 */
package app.auth.signin

import com.fentera.fitness.ui.auth.login.SignInViewModel

class UserInGuestQuery(
    private val viewModel: SignInViewModel,
    private val userId: Int,
    private val callback: (Int) -> Unit
) {
    suspend operator fun invoke() {
        val count = viewModel.userProfileDao.isUserIsInGuest(userId) ?: 0
        callback(count)
    }
}
