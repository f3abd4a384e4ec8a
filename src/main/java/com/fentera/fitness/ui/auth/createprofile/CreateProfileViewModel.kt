package com.fentera.fitness.ui.auth.createprofile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AuthRepository
import app.interceptor.ApiResult
import app.interceptor.ContentRequestBody
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import app.util.SessionHelper
import com.fentera.fitness.models.request.ChangeProfileReq
import com.fentera.fitness.models.user.AgeRange
import com.fentera.fitness.roomdb.UserProfileDao
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.roomdb.entities.MainUserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Locale

/**
 * Shared by the onboarding screens (gender, height/weight, birth date, age range): sends the
 * answers collected in a ChangeProfileReq to create the profile, and saves the profiles the server
 * returns to Room before the screen moves on.
 */
class CreateProfileViewModel(
    application: Application,
    val repository: AuthRepository,
    val userProfileDao: UserProfileDao
) : AndroidViewModel(application) {

    /** True while the request runs (the screens lock their buttons). */
    val isEnabled = MutableStateFlow(false)

    /** The last create-profile result (CreateProfileRes on success), null before the first. */
    val createProfileResponse = MutableStateFlow<ApiResult?>(null)

    /** The age range chosen on the age-range screen. */
    val selectedAgeRange = MutableStateFlow<AgeRange?>(null)

    /** Sends the answers so far (a skipped step leaves its fields null). */
    fun changeProfile(req: ChangeProfileReq) {
        viewModelScope.launch {
            isEnabled.value = true
            val token = PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.TEMP_TOKEN, null)
            val authorization = if (token.isNullOrEmpty()) null else "Token $token"
            repository.createProfile(authorization, partsOf(req), picturePartOf(req)).collect {
                createProfileResponse.value = it
            }
            isEnabled.value = false
        }
    }

    /** The same request, as the height/weight, age and birth-date screens call it. */
    fun updateProfile(req: ChangeProfileReq) = changeProfile(req)

    private fun partsOf(req: ChangeProfileReq): Map<String, RequestBody> {
        val map = LinkedHashMap<String, RequestBody>()
        fun put(key: String, value: String?) {
            if (value != null) map[key] = value.toRequestBody("text/plain".toMediaTypeOrNull())
        }
        put("first_name", req.firstName)
        put("last_name", req.lastName)
        put("gender", req.gender)
        put("height", req.height)
        put("height_scale", req.heightScale?.lowercase(Locale.ENGLISH))
        put("weight", req.weight)
        put("weight_scale", req.weightScale?.lowercase(Locale.ENGLISH))
        put("min_age", req.minAge)
        put("max_age", req.maxAge)
        put("is_default", req.isDefault)
        put("birth_date", req.birthDate)
        return map
    }

    private fun picturePartOf(req: ChangeProfileReq): MultipartBody.Part? {
        val uri = req.profilePic ?: return null
        val app = getApplication<Application>()
        return MultipartBody.Part.createFormData(
            "profile_pic", SessionHelper.getFileNameFromUri(app, uri), ContentRequestBody(app.contentResolver, uri)
        )
    }

    /** Hands the signed-in main profile to the callback (adding a profile to an account). */
    fun saveProfile(callback: (MainUserProfile) -> Unit) {
        viewModelScope.launch {
            val main = withContext(Dispatchers.IO) { userProfileDao.getCurrentMainProfile() } ?: return@launch
            callback(main)
        }
    }

    fun submit(callback: (MainUserProfile) -> Unit) = saveProfile(callback)

    fun loadProfiles(callback: (MainUserProfile) -> Unit) = saveProfile(callback)

    /** Stores the new main profile and its local profile, then runs the action (go to Home). */
    fun saveMainAndLocalProfile(main: MainUserProfile, local: LocalUserProfile, action: Function0<*>) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                userProfileDao.addMainUserProfile(main)
                userProfileDao.addLocalUserProfile(local)
            }
            action.invoke()
        }
    }

    fun saveLocalProfile(main: MainUserProfile, local: LocalUserProfile, action: Function0<*>) =
        saveMainAndLocalProfile(main, local, action)

    fun saveUserProfiles(main: MainUserProfile, local: LocalUserProfile, action: Function0<*>) =
        saveMainAndLocalProfile(main, local, action)

    /** Stores a profile added to the signed-in account, then runs the action (go to Home). */
    fun saveLocalProfile(userProfile: LocalUserProfile, action: Function0<*>) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { userProfileDao.addLocalUserProfile(userProfile) }
            action.invoke()
        }
    }
}
