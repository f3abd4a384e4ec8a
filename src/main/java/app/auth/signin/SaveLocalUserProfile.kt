/*
 * Suspend block that writes one LocalUserProfile through the sign-in view model's userProfileDao;
 * the scope argument is ignored.
 */
package app.auth.signin

import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.ui.auth.login.SignInViewModel

internal class SaveLocalUserProfile(
    private val viewModel: SignInViewModel,
    private val localProfile: LocalUserProfile,
) : suspend (ce.v_2) -> Unit {
    override suspend operator fun invoke(scope: ce.v_2) {
        viewModel.userProfileDao.addLocalUserProfile(localProfile)
    }
}
