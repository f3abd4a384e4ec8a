/*
 * Handles the result of a sign-in call made from SignUpActivity. An error either hands a
 * DeActiveUserActivity intent to d_2.J or shows a toast. A success first writes the token and unit
 * choice to preferences, then picks an account-created, create-profile or home intent, passes it
 * to d_2.J and finishes the activity. The IS_FROM_ADD_PROFILE extra on the activity's launching
 * intent selects between two success paths. The add-profile path leaves its last step to a
 * callback given to the view model's prepareProfileSwitch. The normal path asks the view model for
 * the profile's local entry count, then either merges guest data through onGuestDataMerged or
 * saves the main profile to the database before routing.
 */
package signup

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.d_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fentera.fitness.models.other.GoogleSignInRes
import com.fentera.fitness.models.response.LoginRes
import com.fentera.fitness.roomdb.entities.MainUserProfile
import com.fentera.fitness.ui.auth.account_created.AccountCreatedActivity
import com.fentera.fitness.ui.auth.createprofile.CreateProfileActivity
import com.fentera.fitness.ui.auth.deactive.DeActiveUserActivity
import com.fentera.fitness.ui.auth.signup.SignUpActivity
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R
import app.interceptor.ApiResult
import app.interceptor.ErrorResult
import app.interceptor.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.toast
import app.preferences.PreferenceKey
import app.preferences.getPreferences
import app.preferences.saveProfileList
import app.preferences.saveStringPref
import app.tasks.MessageType
import app.util.SessionHelper.isUnauthorized

/**
 * Used as a plain (ApiResult) -> Unit function value; it holds the activity to read its launching
 * intent and view model and to finish it.
 */
class LoginResultHandler(private val activity: SignUpActivity): (ApiResult) -> Unit {
    override fun invoke(result: ApiResult) {
        // On error, a code that isUnauthorized accepts sends a DeActiveUserActivity intent to
        // d_2.J. Otherwise a non-empty server message is toasted, and a null or empty one falls
        // back to the something_went_wrong string. An ApiResult of any other type matches no
        // branch and does nothing.
        when (result) {
            is ErrorResult -> if (result.error?.errorCode?.let { isUnauthorized(it) } == true) d_2.J(
                activity,
                Intent(activity, DeActiveUserActivity::class.java),
                0,
                0
            ) else if (!result.error?.errorMessage.isNullOrEmpty()) result.error?.errorMessage?.toast(
                activity,
                MessageType.ERROR
            ) else activity.getString(R.string.something_went_wrong)
                .toast(activity, MessageType.ERROR)

            is SuccessResult -> {
                // If the response or its user data is null, toString on the null id gives the text
                // "null", and that becomes the Crashlytics user id. The cast throws if data is a
                // non-null object of another type.
                FirebaseCrashlytics.getInstance().setUserId((result.data as LoginRes?)?.userData?.id.toString())
                val loginRes = result.data as LoginRes?
                val key = loginRes?.key
                // The token is stored under both keys only when it is non-null; an empty key is
                // still stored, though every routing step below skips it.
                key?.let { token ->
                    saveStringPref(getPreferences(), PreferenceKey.API_TOKEN, token)
                    saveStringPref(getPreferences(), PreferenceKey.CURRENT_USER_TOKEN, token)
                }

                // Stores the unit enum's name, or "Metric" when any link of the chain is null.
                saveStringPref(
                    getPreferences(),
                    PreferenceKey.MEASURE_UNIT,
                    loginRes?.userData?.appUser?.getUnitChoice()?.name ?: "Metric"
                )

                // These are read inside the callbacks below, when local profile rows are built.
                val appUser = loginRes?.userData?.appUser
                val loginEmail = loginRes?.userData?.email
                val socialAccountType = loginRes?.userData?.appUser?.socialAccountType

                // The extra is read from the intent that launched SignUpActivity; when it is
                // absent the value is false, which selects the normal sign-in path.
                val fromAddProfile = activity.intent.getBooleanExtra("IS_FROM_ADD_PROFILE", false)
                if (fromAddProfile) {
                    // With a null or empty key this block is skipped, and the final routing skips
                    // as well, so nothing is opened.
                    if (!key.isNullOrEmpty()) {
                        // This intent is built up front but used only by onProfileSwitched.
                        // CLEAR_TASK together with NEW_TASK makes the new screen the root of a
                        // fresh task, so the sign-up screen is no longer behind it.
                        val intent = Intent(activity, HomeActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        intent.putExtra("IS_FROM_ADD_PROFILE", fromAddProfile)

                        // The !! cannot throw, because a non-empty key means loginRes was
                        // non-null. The checks run in order (account created, then no profile,
                        // then stored profiles), and each match returns.
                        if (loginRes!!.isAccountCreated) {

                            // TEMP_TOKEN receives the same key as API_TOKEN and CURRENT_USER_TOKEN
                            // above.
                            saveStringPref(
                                getPreferences(),
                                PreferenceKey.TEMP_TOKEN,
                                loginRes.key
                            )
                            val accountCreatedIntent = Intent(activity, AccountCreatedActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            // Pass the Google Sign-In response, with the IS_FROM_ADD_PROFILE flag, if available
                            loginRes.googleSocialResponse?.let {
                                accountCreatedIntent.putExtra("googleResponse", GoogleSignInRes.cloneData(it))
                                // The add-profile flag is added only together with a Google
                                // response; without one, the next screen gets neither extra.
                                accountCreatedIntent.putExtra("IS_FROM_ADD_PROFILE", fromAddProfile)
                            }
                            d_2.J(activity, accountCreatedIntent, 0, 0)
                            activity.finish()
                            // Returning here stops the Home routing at the end of invoke from also
                            // running.
                            return
                        }

                        if (!loginRes.hasProfile) {
                            saveStringPref(
                                getPreferences(),
                                PreferenceKey.TEMP_TOKEN,
                                loginRes.key
                            )
                            val profile = Intent(activity, CreateProfileActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            // Pass the Google Sign-In response, with the IS_FROM_ADD_PROFILE flag, if available
                            loginRes.googleSocialResponse?.let {
                                profile.putExtra("googleResponse", GoogleSignInRes.cloneData(it))
                                profile.putExtra("IS_FROM_ADD_PROFILE", fromAddProfile)
                            }
                            d_2.J(activity, profile, 0, 0)
                            activity.finish()
                            return
                        }

                        // If the profile list is null or empty, control falls through to the
                        // routing at the end of invoke, which then picks Home.
                        val userProfiles = loginRes.userData?.appUser?.userProfiles
                        if (!userProfiles.isNullOrEmpty()) {
                            // Takes the first profile whose user equals the signed-in user's id,
                            // or null when none matches.
                            val existing = userProfiles.filter {
                                it.user == loginRes.userData.id
                            }.firstOrNull()
                            val model = activity.viewModel
                            // prepareProfileSwitch calls this. When a profile matched, it blocks
                            // on IO until the local row is written; the row is built from the key,
                            // its user, isMain, true, the login email, the social type and
                            // allowNotification (true when absent). It then passes the Home intent
                            // to d_2.J and finishes. When no profile matched, the save is skipped.
                            val onProfileSwitched = {
                                // Stored before Home opens, which reads the current profile as it starts.
                                existing?.let {
                                    kotlinx.coroutines.runBlocking(Dispatchers.IO) { model.userProfileDao.addLocalUserProfile(
                                        it.toLocalUserProfile(
                                            key,
                                            it.user!!,
                                            it.isMain,
                                            true,
                                            loginEmail,
                                            socialAccountType = socialAccountType,
                                            allowNotification = appUser?.allowNotification ?: true
                                        )
                                    ) }
                                }
                                d_2.J(activity, intent, 0, 0)
                                activity.finish()
                            }
                            // Returning right after the launch leaves all further routing to the
                            // callback; if prepareProfileSwitch does not call it, the activity
                            // stays open.
                            model.viewModelScope.launch {
                                model.prepareProfileSwitch(onProfileSwitched)
                            }
                            return
                        }
                    }
                } else {
                    // Normal sign-in: the key is read again so the callbacks below can capture it.
                    val loginToken = loginRes?.key
                    // The loginRes!! inside the filter cannot throw, because the chain runs only
                    // when loginRes is non-null.
                    val existing = loginRes?.userData?.appUser?.userProfiles?.filter {
                        it.user == loginRes!!.userData.id
                    }?.firstOrNull()

                    // A matching profile with a server id triggers a count of its local entries. A
                    // null match or a null id takes the direct save-and-route branch further down.
                    if (existing?.id != null) {
                        val model = activity.viewModel
                        val id = existing.id
                        // getUserEntryCount calls this with the count. Above zero, guest data is
                        // merged and onGuestDataMerged decides what follows. Zero or less, the
                        // main profile is saved and routing happens here.
                        val onEntryCount = { entryCount: Int ->
                            var merged = false
                            if (entryCount > 0) {
                                // Local entries exist: merge them into the signed-in profile
                                val model = activity.viewModel
                                // merged starts as false and onMergeResult overwrites it.
                                // onMergeFinished reports whatever value it holds when it runs, so
                                // if onMergeResult never runs, false is passed.
                                val onMergeResult = { success: Boolean -> merged = success }
                                val onMergeFinished = {
                                    activity.onGuestDataMerged(merged, loginToken, loginEmail, appUser)
                                }
                                // The merge is launched on Dispatchers.Default, not on the main
                                // dispatcher.
                                model.viewModelScope.launch(Dispatchers.Default) {
                                    model.mergeGuestData(existing, onMergeResult, onMergeFinished)
                                }
                            } else {
                                // Only a non-null token builds the main profile. userData!! and
                                // id!! throw if the response lacks them.
                                if (loginToken != null) {
                                    val userData = (result.data as LoginRes).userData!!
                                    val mainProfile = MainUserProfile(userData.id!!, true, loginToken)
                                    // The first server profile belonging to the main user becomes
                                    // the local row; if there is none, nothing is written.
                                    val mainLocalUserProfile = userData.appUser?.userProfiles
                                        ?.filter { profile ->
                                            profile.user == mainProfile.id
                                        }
                                        ?.map { profile ->
                                            profile.toLocalUserProfile(
                                                loginToken,
                                                mainProfile.id,
                                                profile.isMain,
                                                true,
                                                loginEmail,
                                                socialAccountType = socialAccountType,
                                                allowNotification = appUser?.allowNotification ?: true
                                            )
                                        }?.firstOrNull()
                                    if (mainLocalUserProfile != null) {
                                        val model = activity.viewModel
                                        // Both saves finish before the next screen opens: Home
                                        // reads the current profile as it starts.
                                        kotlinx.coroutines.runBlocking(Dispatchers.IO) {
                                            model.insertMainUserProfile(mainProfile)
                                            model.userProfileDao.addLocalUserProfile(mainLocalUserProfile)
                                        }
                                    }
                                }
                                // An empty token passes the null check above, so with key "" the
                                // profile can be saved while no screen is opened.
                                if (!loginToken.isNullOrEmpty()) {
                                    val intent: Intent
                                    // Account created takes precedence over hasProfile, and the
                                    // create-profile screen is the remaining case.
                                    if ((result.data as LoginRes).isAccountCreated) {
                                        intent = Intent(activity, AccountCreatedActivity::class.java).apply {
                                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                        }
                                        // Pass Google Sign-In response if available
                                        (result.data as LoginRes).googleSocialResponse?.let {
                                            intent.putExtra("googleResponse", GoogleSignInRes.cloneData(it))
                                        }
                                    } else if ((result.data as LoginRes).hasProfile) {
                                        // The profile list is stored only when it has entries.
                                        if ((result.data as LoginRes).userData?.appUser?.userProfiles?.isNotEmpty() == true) {
                                            (result.data as LoginRes).userData?.appUser?.userProfiles?.saveProfileList()
                                        }
                                        intent = Intent(activity, HomeActivity::class.java).apply {
                                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                        }
                                    } else {
                                        intent = Intent(activity, CreateProfileActivity::class.java).apply {
                                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                        }
                                        // Pass Google Sign-In response if available
                                        (result.data as LoginRes).googleSocialResponse?.let {
                                            intent.putExtra("googleResponse", GoogleSignInRes.cloneData(it))
                                        }
                                    }

                                    // Routing happens inside the count callback, after the
                                    // blocking saves above.
                                    d_2.J(activity, intent, 0, 0)
                                    activity.finish()
                                }
                            }
                        }
                        // Counting runs on Dispatchers.Default, and invoke returns before the
                        // callback runs, so every later step depends on that callback.
                        model.viewModelScope.launch(Dispatchers.Default) {
                            model.getUserEntryCount(id, onEntryCount)
                        }
                    } else {
                        // No existing profile: save the main user profile from the login data
                        if (loginToken != null) {
                            // The !! is safe because loginToken came from loginRes. A null
                            // userData skips the save, but routing below still runs.
                            val userData = loginRes!!.userData
                            if (userData != null) {
                                // id!! throws if the user data has no id.
                                val mainProfile = MainUserProfile(userData.id!!, true, loginToken)
                                val mainLocalUserProfile = userData.appUser?.userProfiles
                                    ?.filter { profile ->
                                        profile.user == mainProfile.id
                                    }
                                    ?.map { profile ->
                                        profile.toLocalUserProfile(
                                            loginToken,
                                            mainProfile.id,
                                            profile.isMain,
                                            true,
                                            loginEmail,
                                            socialAccountType = socialAccountType,
                                            allowNotification = appUser?.allowNotification ?: true
                                        )
                                    }?.firstOrNull()
                                if (mainLocalUserProfile != null) {
                                    val model = activity.viewModel
                                    // Both saves finish before the next screen opens.
                                    kotlinx.coroutines.runBlocking(Dispatchers.IO) {
                                        model.insertMainUserProfile(mainProfile)
                                        model.userProfileDao.addLocalUserProfile(mainLocalUserProfile)
                                    }
                                }
                            }
                        }

                        // Show the appropriate screen for the user based on their profile status
                        if (!loginToken.isNullOrEmpty()) {
                            // Same precedence as the other paths: account created, then no
                            // profile, then Home. The first two also copy the key into TEMP_TOKEN.
                            if (loginRes!!.isAccountCreated) {
                                saveStringPref(
                                    getPreferences(),
                                    PreferenceKey.TEMP_TOKEN,
                                    loginRes.key
                                )
                                val intent = Intent(activity, AccountCreatedActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                                // Pass Google Sign-In response if available
                                loginRes.googleSocialResponse?.let {
                                    intent.putExtra("googleResponse", GoogleSignInRes.cloneData(it))
                                }
                                d_2.J(activity, intent, 0, 0)
                                activity.finish()
                            } else {
                                val intent: Intent
                                if (!loginRes.hasProfile) {
                                    saveStringPref(
                                        getPreferences(),
                                        PreferenceKey.TEMP_TOKEN,
                                        loginRes.key
                                    )
                                    intent = Intent(activity, CreateProfileActivity::class.java).apply {
                                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    }
                                    // Pass Google Sign-In response if available
                                    loginRes.googleSocialResponse?.let {
                                        intent.putExtra("googleResponse", GoogleSignInRes.cloneData(it))
                                    }
                                } else {
                                    // With hasProfile true, the list is stored if it is non-empty,
                                    // and Home is chosen.
                                    if (!loginRes.userData?.appUser?.userProfiles.isNullOrEmpty()) {
                                        loginRes.userData?.appUser?.userProfiles!!.saveProfileList()
                                    }
                                    intent = Intent(activity, HomeActivity::class.java).apply {
                                        flags =
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    }
                                }

                                d_2.J(activity, intent, 0, 0)
                                activity.finish()
                            }
                        }
                    }
                    // This path has routed above (or routes once its callbacks run); the routing
                    // below is the add-profile path's fall-through.
                    return
                }

                // Route to the next screen based on the account state
                if (!key.isNullOrEmpty()) {
                    // Only the add-profile path reaches this when no earlier branch returned.
                    // Example: account not created, hasProfile true, empty profile list, which
                    // picks Home.
                    val intent: Intent
                    if (loginRes!!.isAccountCreated) {
                        intent = Intent(activity, AccountCreatedActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        // Pass Google Sign-In response if available
                        loginRes.googleSocialResponse?.let {
                            intent.putExtra("googleResponse", GoogleSignInRes.cloneData(it))
                        }
                    } else if (loginRes.hasProfile) {
                        if (!loginRes.userData?.appUser?.userProfiles.isNullOrEmpty()) {
                            loginRes.userData?.appUser?.userProfiles!!.saveProfileList()
                        }
                        intent = Intent(activity, HomeActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    } else {
                        intent = Intent(activity, CreateProfileActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        // Pass Google Sign-In response if available
                        loginRes.googleSocialResponse?.let {
                            intent.putExtra("googleResponse", GoogleSignInRes.cloneData(it))
                        }
                    }

                    // The chosen intent goes to d_2.J, then the activity finishes.
                    d_2.J(activity, intent, 0, 0)
                    activity.finish()
                }
            }
        }
    }
}
