/*
 * Relinks a stored local profile to its main account after fresh user data arrives. It rebuilds
 * the local profile from the new data and signs out. It then saves the main profile again as
 * logged in, makes this local profile the default, and sets or clears its main flag according to
 * the guest check.
 */
package signup

import com.fentera.fitness.models.user.UserProfile
import com.fentera.fitness.ui.auth.signup.SignUpViewModel

suspend fun profileMergeContinuation(
    viewModel: SignUpViewModel,
    profile: UserProfile,
    onResult: (Boolean) -> Unit,
    onComplete: (Boolean) -> Unit
) {
    val dao = viewModel.userProfileDao

    var localProfile = dao.getLocalUserProfile(profile.id!!).firstOrNull()

    // Rebuild the local profile from the fresh user data, keeping the stored local settings
    var localUp = if (localProfile?.key.isNullOrEmpty() == false) localProfile?.let { l ->
        profile.toLocalUserProfile(
            l.key!!,
            l.mainUserId,
            l.isMain,
            l.isDefault,
            l.email,
            l.rememberMe,
            l.socialAccountType,
            l.allowNotification
        )
    } else null

    val isGuestAlreadyMain = dao.isGuestIsAlreadyMain(profile.id!!) ?: 0

    // With no local profile, the function returns before any write, so neither callback runs. The
    // same happens when no main profile is found.
    if (localProfile == null) return

    val main = dao.getMainUserProfile(localProfile.mainUserId) ?: return

    main.isLoggedIn = true

    dao.signOut()

    dao.addMainUserProfile(main)

    dao.removeLocalIsDefault()

    if (localUp != null)
        dao.addLocalUserProfile(localUp)

    dao.setLocalIsDefault(main.id, localProfile.id)

    // onResult receives true only when the guest-already-main value is positive. Zero or null
    // gives false.
    if (isGuestAlreadyMain <= 0){
        dao.removeLocalIsMain(main.id, localProfile.id)
        onResult(false)
    } else {
        dao.setLocalIsMain(main.id, localProfile.id)
        onResult(true)
    }

    onComplete(true)
}
