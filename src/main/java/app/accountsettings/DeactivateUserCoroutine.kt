/*
 * Deactivates one user by handing userId to deactivateUser on the view model's userProfileDao; the
 * call runs in whichever coroutine invokes this block.
 */
package app.accountsettings

import com.fentera.fitness.ui.dashboard.accountsettings.AccountSettingsViewModel
import kotlinx.coroutines.CoroutineScope

class DeactivateUserCoroutine(
    private val model: AccountSettingsViewModel,
    private val userId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.userProfileDao.deactivateUser(userId)
    }
}
