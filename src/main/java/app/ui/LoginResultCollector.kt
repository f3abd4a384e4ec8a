/*
 * Collects login results for a GuestPasswordDialog. An error is shown on the main dispatcher, and
 * the dialog is left open. On success, the measure-unit preference is stored, a LocalUserProfile
 * is built from the user's main profile and checked against the profiles already loaded, and it is
 * saved through HomeActivity's view model, after which the user is asked to remember it. After a
 * success, the loading button is updated on Main and the dialog is dismissed, whether or not a
 * profile was built.
 */
package app.ui

import com.fentera.fitness.models.response.LoginRes
import com.fentera.fitness.models.user.UserProfile
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.roomdb.relations.MainWithUserProfile
import com.fentera.fitness.ui.dashboard.HomeActivity
import app.dashboard2.HomeActionHandler
import app.interceptor.ApiResult
import app.interceptor.ErrorResult
import app.interceptor.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.util.assertTagMessage
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils

/**
 * collects login response data
 * @param viewModel Guest Password Dialog
 */
class LoginResultCollector(private val viewModel: GuestPasswordDialog) : FlowCollector<Any?> {
    /**
     * Every value is cast to ApiResult, so a null or any other type throws here.
     */
    override suspend fun emit(value: Any?) {
        handleLoginState(value as ApiResult)
    }

    /**
     * Results that are neither ErrorResult nor SuccessResult fall into the empty else branch, so
     * nothing is shown and the dialog stays open.
     */
    suspend fun handleLoginState(result: ApiResult) {
        val context = viewModel
        when (result) {
            is ErrorResult -> {
                // The early return skips the loading-button update and dismiss, so after an error
                // the dialog remains shown.
                withContext(Dispatchers.Main) {
                    errorDisplayCoroutine(context, result)
                }
                return
            }
            is SuccessResult -> {
                val requestData = (result.data as LoginRes?)
                val key = requestData?.key
                val userData = requestData?.userData
                val id = requestData?.userData?.id
                //The current profile is associated with a mainUserId
                val dummyProfile = context.homeViewModel.currentProfile.value
                val mainUserId = dummyProfile?.mainUserId
                //check profile exist with userId, if it is then assign isMain to false for a new userProfile
                val localProfiles = context.homeViewModel.mainWithUserProfile.value
                val profiles: List<LocalUserProfile>? = localProfiles?.userProfiles
                val appUser = requestData?.userData?.appUser
                val unitChoice = requestData?.userData?.appUser?.getUnitChoice()
                assertTagMessage("HomeActivity", "choiceUnit=>${unitChoice?.name}")
                // The unit is written before the key is checked, so even a response with no key
                // updates it; a null unit choice stores "Metric".
                PreferenceUtils.putValue(PreferenceUtils.getPreferences(), PreferenceKey.MEASURE_UNIT, unitChoice?.name ?: "Metric")

                //build the local profile from the main profile of this user
                var profile: LocalUserProfile? = null
                // A null or empty key skips profile building entirely but still reaches the
                // loading-button update and dismiss below.
                if (!key.isNullOrEmpty()) {
                    val userProfiles = userData?.appUser?.userProfiles
                    //If profile is found
                    if (userData != null && userProfiles != null) {
                        //profiles of this user
                        val defaultProfiles: List<UserProfile> = userProfiles.filter { it.user == id && it.isMain == true }
                        // The lambda runs once per matching profile, so mainUserId!! throws only
                        // when at least one main profile matched and the current profile or its
                        // mainUserId is null; for example, two matches map to two entries and
                        // firstOrNull keeps the first.
                        val localProfile: List<LocalUserProfile?> = defaultProfiles.map {
                            val isDefault = it.isMain
                            val isProfileActive = true
                            val socialAccountType = userData.appUser?.socialAccountType
                            it.toLocalUserProfile(key, mainUserId!!, isDefault, isProfileActive, userData.email, socialAccountType = socialAccountType, allowNotification = appUser?.allowNotification ?: true)
                        }
                        // profile stays null when no user profile has user ==
                        // id and isMain == true.
                        profile = localProfile.firstOrNull()
                    }
                    if (profile != null) {
                        // isProfileInDb becomes true when any loaded profile that has isMain ==
                        // false shares this id; the new profile is then saved as non-main as well,
                        // while a stored main profile with that id leaves isMain as it was built.
                        var isProfileInDb = false
                        profiles?.forEach {
                            if (it.isMain == false && it.id == profile.id) {
                                isProfileInDb = true
                            }
                        }
                        if (isProfileInDb) {
                            profile.isMain = false
                        }
                        // The profile is saved only while the dialog is on its (Home) screen.
                        context.activity?.let {
                            // The cast throws if the host is any other activity. saveProfile runs
                            // before askToRemember, and both get the same profile object, whose
                            // isMain may have been cleared above.
                            val activity = it as HomeActivity
                            activity.homeViewModel.saveProfile(profile, HomeActionHandler(activity, 4))
                            activity.askToRemember(profile)
                        }

                    }
                }
                // Only the loading-button update runs on Main; after withContext returns, dismiss
                // is called on the dispatcher that emit was running on.
                withContext(Dispatchers.Main) {
                    loadingButtonCoroutine(context)
                }
                viewModel.dismiss()
            }else -> { }
        }
    }
}
