/*
 * Logs out on the server with the main profile's token and this device's Android ID, then clears
 * the session locally when the reply is non-null, with isBusy raised throughout.
 */
package app.dashboard2

import android.provider.Settings
import com.fentera.fitness.models.request.LogOutReq
import com.fentera.fitness.ui.dashboard.HomeViewModel

suspend fun HomeViewModel.logOutRequestJob(request: LogOutReq) {
    isBusy.value = true
    val profileId = userProfileDao.getMainUserProfileId() ?: -1
    val localProfiles = userProfileDao.getLocalUserProfile(profileId)
    val localMainProfile = localProfiles.firstOrNull()
    // Without a non-empty stored key, the request is sent with no token.
    val authToken = if (localMainProfile?.key?.isNotEmpty() == true) {
        "Token " + localMainProfile?.key
    } else {
        null
    }

    val contentResolver = getApplication<android.app.Application>().contentResolver
    request.deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    dispatcher.logOut(request, authToken)
        .collect {
            if (it != null) {
                removeUserSession(it)
                signOut()
            }
            // Reset for every emitted value, null included, so a failed reply still ends the busy
            // state.
            isBusy.value = false
        }
}
