/*
 * Continues sign-in once an integer result arrives, taking one of two paths. A positive value
 * starts a ProfileSyncWorker in a coroutine, and when the worker reports back, a
 * ProfileCheckCallback runs on the UI thread; the two share one q_2 ref. Otherwise, if the token
 * is not null, the main profile and the matching local profile are saved in a blocking call. If
 * the token is also non-empty, the login flags choose AccountCreated, Home or CreateProfile, the
 * task is cleared and sign-in finishes.
 */
package app.auth.signin

import android.content.Intent
import app.interceptor.ApiResult
import com.fentera.fitness.models.other.GoogleSignInRes
import com.fentera.fitness.models.response.AppUser
import com.fentera.fitness.models.response.LoginRes
import com.fentera.fitness.models.user.UserProfile
import com.fentera.fitness.roomdb.entities.MainUserProfile
import com.fentera.fitness.ui.auth.account_created.AccountCreatedActivity
import com.fentera.fitness.ui.auth.createprofile.CreateProfileActivity
import com.fentera.fitness.ui.auth.login.SignInActivity
import com.fentera.fitness.ui.dashboard.HomeActivity
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import sd.q_2
import callbacks.ProfileCheckCallback
import kotlinx.coroutines.launch

internal class GoogleSignInHandler(
    private val activity: SignInActivity,
    private val userProfile: UserProfile,
    private val token: String?,
    private val loginResponse: ApiResult,
    private val displayName: String?,
    private val appUser: AppUser?,
    private val photoUrl: String?,
    ) : (Int) -> Unit {
    /**
     * A positive value takes the profile-sync path; zero or a negative value takes the direct path
     * that reads loginResponse.
     */
    override operator fun invoke(intValue: Int) {
        if (intValue > 0) {
            // BooleanRefSetter(ref, 0) and ProfileCheckCallback are both handed this same ref
            // instance, so it must not be replaced between them.
            val ref = q_2()
            val check = ProfileCheckCallback(
                activity,
                ref, token, displayName, appUser, 1
            )
            com.bumptech.glide.d_2.E(activity.viewModel).launch(ce.e0_2.b) {
                // The check opens Home and closes sign-in: it runs on the main thread.
                ProfileSyncWorker(
                    activity.viewModel, userProfile, { BooleanRefSetter(ref, 0).invoke(it) },
                    { done -> activity.runOnUiThread { check(done) } }
                )()
            }
        } else {
            if (token != null) {
                // Precondition: loginResponse.data is a LoginRes whose userData and its id are
                // set; otherwise the cast or a !! throws.
                val loginData = loginResponse.data as LoginRes
                val loginDataUser = loginData.userData!!
                val mainProfile = MainUserProfile(loginDataUser.id!!, true, token)
                // Keeps only profiles whose user matches the login id and whose isMain is true,
                // then takes the first. For example, with A(user 7, main) and B(user 7, not main)
                // and id 7, only A is saved. The result is null when nothing matches or the list
                // is missing.
                val localProfiles = loginDataUser.appUser?.userProfiles?.filter { it.user == mainProfile.id && it.isMain == true }
                    ?.map {
                        it.toLocalUserProfile(
                            token, mainProfile.id, it.isMain,
                            true, displayName, null, photoUrl,
                            appUser?.allowNotification ?: true
                        )
                    }?.firstOrNull()
                // With no matching profile, neither the main nor the local profile is saved, yet
                // navigation below still runs.
                if (localProfiles != null) {
                    // Both saves finish before the next screen opens: Home reads the current
                    // profile as it starts.
                    kotlinx.coroutines.runBlocking(ce.e0_2.b) {
                        SaveMainUserProfile(activity.viewModel, mainProfile)(this)
                        activity.viewModel.userProfileDao.addLocalUserProfile(localProfiles)
                    }
                }
            }

            // A null token skips both saving and navigation. An empty token still allows the save
            // above but opens no screen, so sign-in stays open.
            if (token != null && token.isNotEmpty()) {
                val loginData = loginResponse.data as LoginRes
                val intent: Intent
                // isAccountCreated is checked first, so it wins over hasProfile; with neither set,
                // the user goes to profile creation.
                if (loginData.isAccountCreated) {
                    intent = Intent(activity, AccountCreatedActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK drops the existing task, so Back cannot
                    // return to sign-in.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    val googleRes = loginData.googleSocialResponse
                    // The googleResponse extra is added only when the login carries a Google
                    // response.
                    googleRes?.let {
                        val clonedData = GoogleSignInRes.cloneData(googleRes)
                        intent.putExtra("googleResponse", clonedData)
                    }
                } else if (loginData.hasProfile) {
                    // An empty or missing list is not saved, which leaves any previously stored
                    // list in place.
                    if (!loginData.userData?.appUser?.userProfiles.isNullOrEmpty()) PreferenceUtils.saveProfileList(
                        loginData.userData?.appUser?.userProfiles!!
                    )

                    intent = Intent(activity, HomeActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    // Only the Home path stores the current-user token; the other two screens open
                    // without it.
                    PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.CURRENT_USER_TOKEN, token)
                } else {
                    intent = Intent(activity, CreateProfileActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    val googleRes = loginData.googleSocialResponse
                    googleRes?.let {
                        val clonedData = GoogleSignInRes.cloneData(googleRes)
                        intent.putExtra("googleResponse", clonedData)
                    }
                }
                com.bumptech.glide.d_2.J(activity, intent, 0, 0)
                activity.finish()
            }
        }
    }
}
