/*
 * Signs the user out of the app and, when a Fit token and scopes are stored, out of Google. It
 * deletes the current profile's Fit health data if that profile is the main one, rebuilds sign-in
 * options from the saved scopes to revoke access, then clears the local sign-in and default flag.
 */
package app.dashboard2

import app.preferences.PreferenceUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.fitness.ui.dashboard.HomeViewModel

suspend fun HomeViewModel.signOutJob(activity: HomeActivity, callback: (Boolean) -> Unit) {

    val localMainProfile = userProfileDao.getCurrentLocalProfile()

    if (localMainProfile != null) {
        if (localMainProfile.isMain == true) {
            googleFitHealthDataDao.deleteHealthData(localMainProfile.mainUserId)
        }
    }

    // Google access is revoked only when the Fit token is stored and a non-empty scope list is
    // stored.
    if (PreferenceUtils.isGoogleFitTokenStored() && PreferenceUtils.getScopeList() != null) {
        if (PreferenceUtils.getScopeList()!!.isNotEmpty()) {

            val gso: GoogleSignInOptions =
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).apply {
                    // Every saved scope is requested, and the last one also sets the account name
                    // to the stored token's email, or an empty string.
                    PreferenceUtils.getScopeList()?.forEachIndexed { index, s ->
                        if (index == PreferenceUtils.getScopeList()?.lastIndex) {
                            requestScopes(Scope(s))
                            requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", true)
                            requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", false)
                            setAccountName(PreferenceUtils.getGoogleFitToken()?.email ?: "")
                        } else {
                            requestScopes(Scope(s))
                        }
                    }
                }.build()

            // revokeAccess and signOut return tasks that are not awaited, so the local sign-out
            // below does not wait for them.
            GoogleSignIn.getClient(activity, gso).apply {
                revokeAccess()
                signOut()
            }
        }
    }

    userProfileDao.signOut()
    userProfileDao.removeLocalIsDefault()
    // The callback gets true once the DAO calls finish.
    callback(true)
}
