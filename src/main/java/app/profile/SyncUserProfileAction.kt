/*
 * Collects user settings results and, on success, rebuilds the local profile from the remote
 * profile belonging to the main user, saves it to the database, saves the remote measurement unit
 * to preferences, and pushes the new profile to live data. Fields only the device holds are copied
 * from the stored profile passed in.
 */
package app.profile

import app.interceptor.ApiResult
import app.interceptor.SuccessResult
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.models.response.UpdateUserSettingsRes
import com.fentera.fitness.models.user.UserData
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.ui.dashboard.profile.ProfileViewModel
import kotlinx.coroutines.flow.FlowCollector

class SyncUserProfileAction(
    private val localProfile: LocalUserProfile,
    private val viewModel: ProfileViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Handle User Profile
        handleUserData(value)
    }

    suspend fun handleUserData(value: Any?){
        // Any value that is not a SuccessResult is ignored.
        if(value is SuccessResult) {
            // Get remote data
            val remoteData: UserData? = (value.data as UpdateUserSettingsRes?)?.userData
            // The profile kept is the first remote one whose user matches the main user id; if
            // none matches or data is missing, nothing is saved.
            val currentMainUser : Int? = remoteData?.id
            val remoteProfileList = remoteData?.appUser?.userProfiles
            // Retrieve current user
            val currentLocalProfile = remoteProfileList?.firstOrNull { profile ->
                profile.user == currentMainUser
            } ?: return

            // Store current Profile
            val localCopy = currentLocalProfile.toLocalUserProfile(
                localProfile.key ?: "",
                localProfile.mainUserId,
                localProfile.isMain,
                localProfile.isDefault,
                localProfile.email,
                localProfile.rememberMe,
                localProfile.socialAccountType,
                localProfile.allowNotification
            )
            // Store
            viewModel.userProfileDao.addLocalUserProfile(localCopy)

            // Retrieve Setting
            val pref = PreferenceUtils.getPreferences()
            // Falls back to Metric when the user data or unit choice is absent.
            val unitWrapper =  remoteData?.appUser?.getUnitChoice()?.name ?: "Metric"
            PreferenceUtils.putStringPref(pref, PreferenceKey.MEASURE_UNIT, unitWrapper)
            // Notify Live Data
            viewModel.profileLiveData.setValue(localCopy)
        }
    }
}
