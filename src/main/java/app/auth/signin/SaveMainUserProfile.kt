/*
 * Suspend block that stores one MainUserProfile through userProfileDao; GoogleSignInHandler runs
 * it, blocking, before saving the local profile.
 */
package app.auth.signin

import com.fentera.fitness.roomdb.entities.MainUserProfile
import com.fentera.fitness.ui.auth.login.SignInViewModel

internal class SaveMainUserProfile(
    private val viewModel: SignInViewModel,
    private val mainProfile: MainUserProfile,
) : suspend (ce.v_2) -> Unit {
    override suspend operator fun invoke(scope: ce.v_2) {
        viewModel.userProfileDao.addMainUserProfile(mainProfile)
    }
}
