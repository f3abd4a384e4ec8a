/*
 * Suspend block that calls te.d_2.k with 1000L, then gives btnSignIn.c a kind-0
 * SignInOptionsAction, which sets the primary-button background.
 */
package app.auth.signin

import com.fentera.fitness.ui.auth.login.SignInActivity

internal class DelayedButtonSetup(
    private val activity: SignInActivity,
) : suspend (ce.v_2) -> Unit {
    override suspend operator fun invoke(scope: ce.v_2) {
        te.d_2.k(1000L)
        val binding = activity.binding
        binding.btnSignIn.c(SignInOptionsAction(activity, 0))
    }
}
