/*
 * Suspend block that updates the stored token pair, then sets the notification flag for that
 * token. It calls onComplete only after both DAO calls return, so if either throws, onComplete
 * never runs.
 */
package app.auth.signin

import com.fentera.fitness.ui.auth.login.SignInViewModel

internal class SaveTokenAndNotification(
    private val viewModel: SignInViewModel,
    private val token: String,
    private val refreshToken: String,
    private val allowNotification: Boolean,
    private val onComplete: () -> Unit,
) : suspend (ce.v_2) -> Unit {
    override suspend operator fun invoke(scope: ce.v_2) {
        viewModel.userProfileDao.updateToken(token, refreshToken)
        viewModel.userProfileDao.setAllowNotification(allowNotification, token)
        onComplete()
    }
}
