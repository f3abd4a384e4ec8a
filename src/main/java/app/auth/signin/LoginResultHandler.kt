/*
 * Turns the result of a sign-in request into the next screen for SignInActivity. On success it
 * tags crash reports with the user id, stores the returned key as tokens and the unit choice in
 * preferences, then routes by three tests in a fixed order: whether the activity was opened to add
 * a profile, whether the account was just created, and whether the user has a profile. Profile
 * lookups run on IO coroutines of the activity's view model and pass their data to
 * ProfileSaveCallback or GoogleSignInHandler, which continue from there. On error it shows a
 * deactivated-user screen or an error toast.
 */
package app.auth.signin

import android.content.Intent
import app.agerange.ProfileSaveCallback
import app.util.toast
import app.interceptor.ApiResult
import app.interceptor.ErrorResult
import app.interceptor.SuccessResult
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import app.tasks.MessageType
import app.util.SessionHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fentera.fitness.models.other.GoogleSignInRes
import com.fentera.fitness.models.response.LoginRes
import com.fentera.fitness.roomdb.entities.MainUserProfile
import com.fentera.fitness.ui.auth.account_created.AccountCreatedActivity
import com.fentera.fitness.ui.auth.createprofile.CreateProfileActivity
import com.fentera.fitness.ui.auth.deactive.DeActiveUserActivity
import com.fentera.fitness.ui.auth.login.SignInActivity
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements Function1 so an instance can be passed wherever an (ApiResult) -> Unit callback is
 * expected. It holds the activity whose view model, binding and flags every branch uses.
 */
class LoginResultHandler(private val activity: SignInActivity) : Function1<ApiResult, Unit> {
    override fun invoke(result: ApiResult) {
        if (result is SuccessResult) {
            // If a success result carries null data, loginRes is null. In that case the token
            // steps and all routing below do nothing, and only the default measure unit is
            // written.
            val loginRes = result.data as LoginRes?

            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setUserId(loginRes?.userData?.id.toString())

            loginRes?.key?.let {
                // The same key is stored as both the API token and the current user token, but
                // only when the response has one.
                PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.API_TOKEN, it)

                PreferenceUtils.putStringPref(
                    PreferenceUtils.getPreferences(),
                    PreferenceKey.CURRENT_USER_TOKEN,
                    it
                )
            }
            //measure unit for preference
            PreferenceUtils.putStringPref(
                PreferenceUtils.getPreferences(),
                PreferenceKey.MEASURE_UNIT, loginRes?.userData?.appUser?.getUnitChoice()?.name ?: "Metric"
            )
            // Email and social account type are read once here and passed to the profile-saving
            // steps of both paths below.
            val email = loginRes?.userData?.email
            val socialAccountType = loginRes?.userData?.appUser?.socialAccountType

            // There are two paths: adding a profile from inside the app, and a normal sign-in.
            // Each path ends by replacing the task with the chosen screen.
            if (activity.isFromAddProfile) {
                if (loginRes != null) {
                    val intent = Intent(activity, HomeActivity::class.java).apply {
                        // CLEAR_TASK together with NEW_TASK starts the target as the only activity
                        // in a fresh task, so pressing back cannot return to sign-in.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }

                    intent.putExtra("IS_FROM_ADD_PROFILE", activity.isFromAddProfile)
                    when {
                        // The when picks the first matching case. A newly created account goes to
                        // AccountCreatedActivity even if hasProfile is also true.
                        loginRes.isAccountCreated -> {
                            // The key is kept as a temporary token for the account-created screen
                            // that opens next.
                            PreferenceUtils.putStringPref(
                                PreferenceUtils.getPreferences(),
                                PreferenceKey.TEMP_TOKEN,
                                loginRes.key
                            )
                            val accCreateIntent =
                                Intent(activity, AccountCreatedActivity::class.java).apply {
                                    flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    // The Google sign-in response is cloned into an extra only
                                    // when the server returned one.
                                    loginRes.googleSocialResponse?.let { putExtra("googleResponse", GoogleSignInRes.cloneData(it)) }
                                }
                            accCreateIntent.putExtra("IS_FROM_ADD_PROFILE", activity.isFromAddProfile)
                            com.bumptech.glide.d_2.J(activity, accCreateIntent, 0, 0)
                            activity.finish()
                        }
                        // With a profile and no new account, nothing is done here. Control falls
                        // through to the profile lookup below, which hands the Home intent to
                        // ProfileSaveCallback.
                        loginRes.hasProfile -> {

                        }
                        else -> {
                            PreferenceUtils.putStringPref(
                                PreferenceUtils.getPreferences(),
                                PreferenceKey.TEMP_TOKEN,
                                loginRes.key
                            )
                            val createProfileIntent =
                                Intent(activity, CreateProfileActivity::class.java).apply {
                                    flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    loginRes.googleSocialResponse?.let { putExtra("googleResponse", GoogleSignInRes.cloneData(it)) }

                                }
                            createProfileIntent.putExtra("IS_FROM_ADD_PROFILE", activity.isFromAddProfile)

                            com.bumptech.glide.d_2.J(activity, createProfileIntent, 0, 0)
                            activity.finish()
                            // Returning here skips the profile lookup below, because the
                            // create-profile screen has already replaced this one.
                            return
                        }
                    }

                    val profilesData = loginRes.userData?.appUser?.userProfiles
                    val appUser = loginRes.userData?.appUser
                    // With a null or empty profile list, this path starts no lookup and opens no
                    // further screen.
                    if (!profilesData.isNullOrEmpty()) {
                        // The main profile is the first one whose user field equals the signed-in
                        // user's id. For example, user id 7 with profiles owned by 3 and 7 picks
                        // the one owned by 7. If none match, null is still passed to the callback.
                        val mainProfiles = profilesData.filter {
                            it.user == loginRes.userData?.id
                        }.firstOrNull()

                        val model = activity.viewModel
                        val callback = ProfileSaveCallback(
                            mainProfiles,
                            loginRes.key,
                            activity,
                            email,
                            socialAccountType,
                            appUser,
                            intent
                        )
                        // The lookup runs on the IO dispatcher so the database read stays off the
                        // main thread. loadMainProfileCoroutine calls the callback only when a
                        // main profile is already stored locally.
                        com.bumptech.glide.d_2.E(model).launch(Dispatchers.IO) {
                            model.loadMainProfileCoroutine(callback)
                        }
                    }

                }
            } else {
                // This is the normal sign-in path. It uses the same first-match rule on user id to
                // find the main profile.
                val key = loginRes?.key
                val appUser = loginRes?.userData?.appUser
                val profilesData = loginRes?.userData?.appUser?.userProfiles
                val mainProfiles = profilesData?.filter {
                    it.user == loginRes?.userData?.id
                }?.firstOrNull()

                // If a matching profile has an id, GoogleSignInHandler takes over after the guest
                // query for that id, and none of the routing in the else branch runs.
                if (mainProfiles?.id != null) {
                    val model = activity.viewModel
                    val profileId: Int = mainProfiles.id
                    val handler = GoogleSignInHandler(
                        activity,
                        mainProfiles,
                        key,
                        result,
                        email,
                        appUser,
                        socialAccountType
                    )
                    com.bumptech.glide.d_2.E(model).launch(Dispatchers.IO) {
                        model.userInGuestQueryCoroutine(profileId, handler)
                    }
                } else {
                    // Otherwise, when there is a key and user data, the main and local profiles
                    // are built and saved here before any screen opens.
                    if (key != null) {
                        loginRes?.userData?.let { userInfo ->
                            val mainUserProfile = MainUserProfile(userInfo.id!!, true, key)

                            // Only profiles owned by the main user id are converted, and the first
                            // one is kept. Notifications default to allowed when the app user has
                            // no setting.
                            val localProfile = userInfo.appUser?.userProfiles?.filter { it.user == mainUserProfile.id }?.map { userProfile ->
                                userProfile.toLocalUserProfile(
                                    key = key,
                                    mainProfileId = mainUserProfile.id,
                                    isMainProfile = userProfile.isMain,
                                    isLoginUser = true,
                                    email = email,
                                    socialAccountType = socialAccountType,
                                    allowNotification = appUser?.allowNotification ?: true
                                )
                            }?.firstOrNull()

                            //Update MainProfile & Local Profile
                            localProfile?.let {
                                // Both saves finish before the next screen opens: Home reads the
                                // current profile as it starts.
                                val model = activity.viewModel
                                kotlinx.coroutines.runBlocking(Dispatchers.IO) {
                                    model.saveMainUserProfileCoroutine(mainUserProfile)
                                    model.userProfileDao.addLocalUserProfile(it)
                                }
                            }

                        }
                    }
                    // Routing needs a non-null, non-empty key. Without one, no screen opens and
                    // the activity stays as it is.
                    if (loginRes != null && !key.isNullOrEmpty()) {
                        // The order matches the add-profile path: a new account first, then a
                        // missing profile, then Home.
                        if (loginRes.isAccountCreated) {
                            PreferenceUtils.putStringPref(
                                PreferenceUtils.getPreferences(),
                                PreferenceKey.TEMP_TOKEN,
                                loginRes.key
                            )
                            val intent =
                                Intent(activity, AccountCreatedActivity::class.java).apply {
                                    flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    loginRes.googleSocialResponse?.let { putExtra("googleResponse", GoogleSignInRes.cloneData(it)) }
                                }
                            com.bumptech.glide.d_2.J(activity, intent, 0, 0)
                        } else if (!loginRes.hasProfile) {
                            // A message that the user has no profile is recorded before the
                            // temporary token is stored.
                            SessionHelper.assertTagMessage("JOHNTEMPTOKEN", "User does not have a profile")

                            PreferenceUtils.putStringPref(
                                PreferenceUtils.getPreferences(),
                                PreferenceKey.TEMP_TOKEN,
                                loginRes.key
                            )
                            val intent =
                                Intent(activity, CreateProfileActivity::class.java).apply {
                                    flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    loginRes.googleSocialResponse?.let { putExtra("googleResponse", GoogleSignInRes.cloneData(it)) }
                                }
                            com.bumptech.glide.d_2.J(activity, intent, 0, 0)

                        } else {
                            // The profile list is saved only when it is non-null and non-empty, so
                            // the !! comes after that check.
                            if (loginRes.userData?.appUser?.userProfiles.isNullOrEmpty().not()) {
                                PreferenceUtils.saveProfileList(loginRes.userData?.appUser?.userProfiles!!)
                            }

                            val intent = Intent(activity, HomeActivity::class.java).apply {
                                flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            PreferenceUtils.putStringPref(
                                PreferenceUtils.getPreferences(),
                                PreferenceKey.CURRENT_USER_TOKEN,
                                key
                            )
                            com.bumptech.glide.d_2.J(activity, intent, 0, 0)
                        }

                        // The sign-in activity finishes after whichever of the three screens was
                        // started.
                        activity.finish()
                    }
                }
            }
        } else if (result is ErrorResult) {
            // Before the error is reported, the sign-in button is given a new SignInOptionsAction
            // for this activity.
            activity.binding.btnSignIn.c(SignInOptionsAction(activity, 1))
            // Error codes that SessionHelper treats as unauthorized open DeActiveUserActivity
            // without finishing sign-in. Otherwise the server's message is shown as an error
            // toast, or a generic string if that message is null or empty.
            if (result.error?.errorCode?.let { SessionHelper.isUnauthorized(it) } == true) {
                val intent = Intent(activity, DeActiveUserActivity::class.java)
                com.bumptech.glide.d_2.J(activity, intent, 0, 0)
            } else
                if (result.error?.errorMessage.isNullOrEmpty().not()) {
                    result.error?.errorMessage?.let {
                        it.toast(activity, MessageType.ERROR)
                    }
                } else
                    activity
                        .getString(R.string.something_went_wrong)
                        .toast(activity, MessageType.ERROR)
        }

    }
}
