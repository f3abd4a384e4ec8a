/*
 * Makes a signed-in profile's local copy the default under its main user. The local and main rows
 * are read first; if either is missing, it stops without calling the callbacks. Otherwise the DAO
 * is rewritten in order: sign out, re-add the main user as logged in, clear every default flag,
 * then set the new default and the main flag. onSuccess tells whether the local profile became
 * main, and onComplete then reports true.
 */
package app.auth.signin

import com.fentera.fitness.models.user.UserProfile
import com.fentera.fitness.ui.auth.login.SignInViewModel

class ProfileSyncWorker(

    private val viewModel: SignInViewModel,
    private val profile: UserProfile,
    private val onSuccess: (Boolean) -> Unit,
    private val onComplete: (Boolean) -> Unit

) {
    suspend operator fun invoke() {
        viewModel.apply {

            // profile.id must not be null here or the !! throws. Only the first matching local row
            // is used.
            val keepLocalProfile = userProfileDao.getLocalUserProfile(profile.id!!).firstOrNull()

            // Rebuilt from the stored row's key and flags only when that key is non-empty;
            // otherwise no local row is re-added.
            val alreadyLocal = keepLocalProfile?.run {
                if (key.isNullOrEmpty().not()) profile.toLocalUserProfile(
                    key!!,
                    mainUserId,
                    isMain,
                    isDefault,
                    email,
                    rememberMe,
                    socialAccountType,
                    allowNotification
                ) else null
            }

            // Read before any DAO write below, so it reflects the state before this sync.
            val keepAlreadyIsMain: Int = userProfileDao.isGuestIsAlreadyMain(profile.id) ?: 0

            if (keepLocalProfile == null) {
                return
            }

            val userProfile = userProfileDao.getMainUserProfile(keepLocalProfile.mainUserId)
                ?: return

            userProfile.apply {
                isLoggedIn = true
            }

            // Clearing default flags before setLocalIsDefault leaves only this pair marked as
            // default.
            with(userProfileDao) {
                signOut()
                addMainUserProfile(userProfile)
                removeLocalIsDefault()
            }

            alreadyLocal?.also {
                userProfileDao.addLocalUserProfile(it)
            }
            userProfileDao.setLocalIsDefault(
                mainUserId = userProfile.id,
                localUserId = keepLocalProfile.id
            )

            // The local profile is main only when the guest was already main
            if (keepAlreadyIsMain <= 0) {
                userProfileDao.removeLocalIsMain(
                    mainUserId = userProfile.id,
                    localUserId = keepLocalProfile.id
                )
                onSuccess(false)
            } else {
                userProfileDao.setLocalIsMain(
                    mainUserId = userProfile.id,
                    localUserId = keepLocalProfile.id
                )
                onSuccess(true)
            }
            onComplete(true)
        }
    }
}
