/*
 * Stores a remember-me flag for one local profile through setLocalIsRemember on the view model's
 * userProfileDao.
 */
package app.accountsettings

import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.ui.dashboard.accountsettings.AccountSettingsViewModel
import kotlinx.coroutines.CoroutineScope

class SetRememberCoroutine(
    private val profile: LocalUserProfile,
    private val model: AccountSettingsViewModel,
    private val remember: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The local userId holds mainUserId, not the profile's id; for example, a profile with id
        // 7 and mainUserId 3 sends userId = 7, mainUserId = 3, with isRemember taken from the
        // constructor.
        val userId = profile.mainUserId
        model.userProfileDao.setLocalIsRemember(
            userId = profile.id, mainUserId = userId, isRemember = remember
        )
    }

}
