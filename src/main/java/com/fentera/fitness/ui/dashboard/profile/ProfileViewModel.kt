package com.fentera.fitness.ui.dashboard.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fentera.fitness.models.response.UserWishlistRes
import com.fentera.fitness.roomdb.UserProfileDao
import com.fentera.fitness.roomdb.dao.LocalTrainingProgramDao
import com.fentera.fitness.roomdb.entities.LocalFavouriteTrainingProgramEntity
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.auth2.AuthRepository

class ProfileViewModel(
    application: Application,
    val userProfileDao: UserProfileDao,
    private val authRepository: AuthRepository,
    val trainingProgramDao: LocalTrainingProgramDao,
    val profileRepository: AuthRepository,
    val wishlistRepository: AuthRepository,
    val programRepository: AuthRepository
) : AndroidViewModel(application) {

    val wishlistLiveData = MutableLiveData<MutableList<UserWishlistRes>?>()
    val favouritesLiveData = MutableLiveData<MutableList<LocalFavouriteTrainingProgramEntity>?>()
    val profileLiveData = MutableLiveData<LocalUserProfile?>()
    val isLoadingLiveData = MutableLiveData<Boolean?>()
    val isSyncingLiveData = MutableLiveData<Boolean>(false)

    fun refreshWishlist() {
        viewModelScope.launch(Dispatchers.IO) {
            // With no main profile nothing happens, and isSyncingLiveData is left unchanged.
            val profileId = userProfileDao.getMainUserProfileId() ?: return@launch
            isSyncingLiveData.postValue(true)
            // A null wishlist clears the stored favourites without adding any. The callback resets
            // the syncing flag once saving ends.
            saveFavourites(wishlistLiveData.value, profileId) { isSyncingLiveData.postValue(false) }
        }
    }

    fun refreshProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            profileLiveData.postValue(userProfileDao.getCurrentLocalProfile())
        }
    }

    // Replaces the locally stored favourites of the profile with the wishlist programs.
    suspend fun saveFavourites(
        items: MutableList<UserWishlistRes>?,
        group: Int,
        callback: () -> Unit
    ) {
        // Clearing runs before the null check, so a null list still wipes this group's favourites.
        trainingProgramDao.clearLocalFavPrograms(group)
        if (items == null) {
            callback.invoke()
            return
        }
        for (wishlistItem in items) {
            // Programs without an id are stored as -1.
            val programId = wishlistItem.program?.id ?: -1
            trainingProgramDao.insertFavouriteTrainingProgram(
                LocalFavouriteTrainingProgramEntity(programId = programId, userProfileId = group)
            )
        }
        // This is reached only after every insert. If an insert throws, the callback never runs.
        callback.invoke()
    }

}
