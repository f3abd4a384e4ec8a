/*
 * Waits one second, then passes a ChangePasswordButtonBackground with index 1 to the update
 * button's c.
 */
package changepassword

import com.fentera.fitness.ui.auth.changepassword.ChangePasswordFragment
import kotlinx.coroutines.delay

internal suspend fun delayedFocusSuspend(
    fragment: ChangePasswordFragment,
) {
    delay(1000L)
                val binding = fragment.binding
                binding.btnUpdatePassword.c(ChangePasswordButtonBackground(fragment, 1))
        }
