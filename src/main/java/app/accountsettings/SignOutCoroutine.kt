/*
 * Signs a profile out by calling signOut, removeLocalIsDefault and removeLocalUser(profile) on the
 * view model's userProfileDao in that order, then writing null under CURRENT_USER_TOKEN in the
 * preferences and finally running onSignedOut.
 */
package app.accountsettings

import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.ui.dashboard.accountsettings.AccountSettingsViewModel
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import kotlinx.coroutines.CoroutineScope

class SignOutCoroutine(
    private val model: AccountSettingsViewModel,
    private val profile: LocalUserProfile,
    private val onSignedOut: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.userProfileDao.signOut()
        model.userProfileDao.removeLocalIsDefault()
        model.userProfileDao.removeLocalUser(profile)
        PreferenceUtils.putStringPref(
            PreferenceUtils.getPreferences(),
            PreferenceKey.CURRENT_USER_TOKEN, null
        )
        // Reached only after every DAO call and the preference write return; if any of them
        // throws, the callback is not run.
        onSignedOut()
    }
}
