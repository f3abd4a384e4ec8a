/*
 * Clears the local-default flag in the DAO, with no other effect.
 */
package app.auth.signin

import com.fentera.fitness.ui.auth.login.SignInViewModel

class RemoveDefaultLocalWorker(
    private val viewModel: SignInViewModel
) {
    suspend operator fun invoke() {
        viewModel.userProfileDao.removeLocalIsDefault()
    }
}
