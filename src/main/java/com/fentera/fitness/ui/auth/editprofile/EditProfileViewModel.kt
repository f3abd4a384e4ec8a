package com.fentera.fitness.ui.auth.editprofile

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.g0_2
import androidx.lifecycle.viewModelScope
import app.auth2.AuthRepository
import app.editprofile.insertProfile
import app.editprofile.profileUpdateCoroutine
import app.editprofile.syncProfile
import app.tasks.LocaleManager
import com.fentera.fitness.models.request.ChangeProfileReq
import com.fentera.fitness.roomdb.UserProfileDao
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.skandikafitness.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of the Edit Profile screen: the stored profile, the field errors, the loading flag and the
 * results of the two server calls (update the profile, remove its picture).
 *
 * EditProfileFragment observes its fields in this order, with EditProfileHandler cases 0 to 8:
 * userProfile (profile), updateProfileState (picture-removal result), uploadPhotoState,
 * removePhotoState, errorState, loadingState (first name, last name, weight and height errors),
 * formValid and validationState (both the loading flag) and navigationState (update result). The
 * other names the screen's helpers use are the same objects.
 */
class EditProfileViewModel(
    val repository: AuthRepository,
    val userRepository: AuthRepository,
    val userProfileDao: UserProfileDao,
    val app: Application
) : ViewModel() {

    /** The stored profile being edited (LocalUserProfile). */
    @JvmField val userProfile = g0_2()

    /** Result of removing the picture (set by EditProfileStateCollector 0). */
    @JvmField val primaryResult = g0_2()
    @JvmField val removePictureResult = primaryResult
    @JvmField val updateProfileState = primaryResult

    /** Result of sending the changed profile (set by EditProfileStateCollector 1). */
    @JvmField val secondaryResult = g0_2()
    @JvmField val updateProfileResult = secondaryResult
    @JvmField val navigationState = secondaryResult

    /** Field errors (null = no error). */
    @JvmField val firstNameError = g0_2()
    @JvmField val uploadPhotoState = firstNameError
    @JvmField val lastNameError = g0_2()
    @JvmField val removePhotoState = lastNameError
    @JvmField val weightError = g0_2()
    @JvmField val errorState = weightError
    @JvmField val heightError = g0_2()
    @JvmField val loadingState = heightError

    /** True while a server call runs. */
    @JvmField val loading = g0_2(false)
    @JvmField val isLoading = loading
    @JvmField val formValid = loading
    @JvmField val validationState = loading

    init {
        viewModelScope.launch(Dispatchers.IO) {
            userProfile.postValue(userProfileDao.getCurrentLocalProfile())
        }
    }

    /**
     * Checks the field just typed in, as EditProfileTextWatcher names it: 3 first name, 4 last name,
     * 1 height, 2 weight. That field's error is set or cleared; the others keep theirs.
     * Height and weight must be numbers no lower than the rulers' lowest values (30 kg / 60 lb,
     * 90 cm / 3.0 ft).
     */
    fun updateProfile(
        firstName: String,
        lastName: String,
        height: String,
        weight: String,
        fieldIndex: Int,
        isWeightImperial: Boolean,
        isHeightImperial: Boolean
    ) {
        val app = LocaleManager.applyCurrentLanguage() // the messages in the chosen language
        // A measure is invalid when it is typed and is not a number at least min.
        fun invalid(text: String, min: Double) = text.isNotBlank() && (text.toDoubleOrNull()?.let { it < min } ?: true)
        when (fieldIndex) {
            3 -> firstNameError.value = if (firstName.isBlank()) app.getString(R.string.first_name_required) else null
            4 -> lastNameError.value = if (lastName.isBlank()) app.getString(R.string.last_name_required) else null
            1 -> heightError.value = if (invalid(height, if (isHeightImperial) 3.0 else 90.0)) app.getString(R.string.height_invalid) else null
            2 -> weightError.value = if (invalid(weight, if (isWeightImperial) 60.0 else 30.0)) app.getString(R.string.weight_invalid) else null
        }
    }

    /** Sends the changed profile (multipart, with the picked picture if any). */
    fun updateProfile(req: ChangeProfileReq) {
        viewModelScope.launch {
            profileUpdateCoroutine(req)
        }
    }

    /** The same request, as the profile-photo screen calls it (Edit profile's request with the new picture). */
    fun changeProfile(req: ChangeProfileReq) = updateProfile(req)

    /** Removes the picture of the profile with this id on the server. */
    fun removeProfilePicture(profileId: Int) {
        viewModelScope.launch {
            syncProfile(this@EditProfileViewModel, profileId)
        }
    }

    /**
     * Stores the profile in Room and shows it, then runs then (Home reloads it). The save finishes
     * even when the screen closes meanwhile (a successful update closes it at once).
     */
    @JvmOverloads
    fun saveProfile(localUserProfile: LocalUserProfile, then: () -> Unit = {}) {
        viewModelScope.launch {
            withContext(NonCancellable) {
                withContext(Dispatchers.IO) { insertProfile(this@EditProfileViewModel, localUserProfile) }
                userProfile.value = localUserProfile
                then()
            }
        }
    }
}
