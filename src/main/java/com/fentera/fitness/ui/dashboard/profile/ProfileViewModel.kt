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
import app.interceptor.ApiResult
import app.profile.loadAndSaveSettingsTask
import app.profile.loadMonthlyReportTask
import app.profile.loadProfileFavouritesTask
import app.profile.loadProgressTask
import com.fentera.fitness.roomdb.entities.LocalTrainingProgramEntity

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
    @JvmField val isLoadingLiveData = androidx.lifecycle.g0_2()
    val isSyncingLiveData = MutableLiveData<Boolean>(false)

    /** The profile's favourite programs as stored in Room (the Profile tab's two-program preview). */
    @JvmField val zenraRex = MutableLiveData<List<LocalTrainingProgramEntity>>()

    /** The result (an ApiResult) of the last monthly session report request. */
    @JvmField val monthlySessionReport = MutableLiveData<ApiResult?>()

    // The names the Profile tab observes these under (ProfileFragment, ProfileStateObserver 0-3):
    // the syncing flag shows the loading view, isLoadingLiveData holds the report body the chart
    // and averages are drawn from, profileLiveData the profile shown in the header.
    @JvmField val profileDetails: MutableLiveData<Boolean> = isSyncingLiveData
    @JvmField val favourites: androidx.lifecycle.g0_2 = isLoadingLiveData
    @JvmField val sessionStats: MutableLiveData<LocalUserProfile?> = profileLiveData

    /**
     * Fresh data for the Profile tab: the user (loadAll; the matching profile replaces the stored
     * one and lands in profileLiveData), and the favourite programs: first those stored in Room,
     * then the server's wishlist is stored and the preview read again.
     */
    fun fetchProfile() {
        viewModelScope.launch { loadAndSaveSettingsTask(this@ProfileViewModel) }
        viewModelScope.launch {
            loadProfileFavouritesTask(this@ProfileViewModel)
            loadProgressTask(this@ProfileViewModel) {
                viewModelScope.launch { loadProfileFavouritesTask(this@ProfileViewModel) }
            }
        }
    }

    /** This month's session report for the current profile (the chart and the averages). */
    fun fetchMonthlySessions() {
        viewModelScope.launch { loadMonthlyReportTask(this@ProfileViewModel, false) }
    }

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

    companion object {
        /** saveFavourites, as the wishlist collector (ProfileSyncCollector) calls it. */
        @JvmStatic
        suspend fun syncFavourites(viewModel: ProfileViewModel, items: List<UserWishlistRes>?, group: Int, callback: (() -> Unit)?) =
            viewModel.saveFavourites(items?.toMutableList(), group) { callback?.invoke() }
    }

    // Replaces the locally stored favourites of the profile with the wishlist programs.
    suspend fun saveFavourites(
        items: MutableList<UserWishlistRes>?,
        group: Int,
        callback: () -> Unit
    ) {
        // A null list still wipes this group's favourites. Programs without an id are stored as -1.
        trainingProgramDao.replaceFavouritePrograms(group, items.orEmpty().map { it.program?.id ?: -1 })
        // This is reached only after every insert. If an insert throws, the callback never runs.
        callback.invoke()
    }

}
