/*
 * Clears the local default flag through the view model's profile DAO.
 */
package signup

import com.fentera.fitness.ui.auth.signup.SignUpViewModel

suspend fun removeLocalDefaultContinuation(viewModel: SignUpViewModel) {
    viewModel.userProfileDao.removeLocalIsDefault()
}
