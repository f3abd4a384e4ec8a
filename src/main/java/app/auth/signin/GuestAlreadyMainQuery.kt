/*
 * Gets the DAO's already-main value for userId and passes it to callback, with null as 0.
 */
package app.auth.signin

import com.fentera.fitness.ui.auth.login.SignInViewModel

class GuestAlreadyMainQuery(
    private val viewModel: SignInViewModel,
    private val userId: Int,
    private val callback: (Int) -> Unit
) {
    suspend operator fun invoke() {
        val result = viewModel.userProfileDao.isGuestIsAlreadyMain(userId) ?: 0
        callback(result)
    }
}
