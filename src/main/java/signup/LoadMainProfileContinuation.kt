/*
 * Loads the current main profile from the DAO and passes it to the callback. If there is no main
 * profile, the callback is never called.
 */
package signup

import com.fentera.fitness.roomdb.entities.MainUserProfile
import com.fentera.fitness.ui.auth.signup.SignUpViewModel

suspend fun loadMainProfileContinuation(
    viewModel: SignUpViewModel,
    callback: (MainUserProfile) -> Unit
) {
    val mainProfile = viewModel.userProfileDao.getCurrentMainProfile()
    if (mainProfile != null) {
        callback(mainProfile)
    }
}
