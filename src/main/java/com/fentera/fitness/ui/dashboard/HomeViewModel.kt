package com.fentera.fitness.ui.dashboard

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.g0_2
import androidx.lifecycle.viewModelScope

import com.fentera.fitness.models.request.AddRemoteSessionReq
import com.fentera.fitness.models.response.GeneralTrainingProgramRes
import com.fentera.fitness.models.response.UserWishlistRes
import com.fentera.fitness.roomdb.UserProfileDao
import com.fentera.fitness.roomdb.dao.BleDeviceInfoDao
import com.fentera.fitness.roomdb.dao.GoogleFitHealthDataDao
import com.fentera.fitness.roomdb.dao.LocalTrainingProgramDao
import com.fentera.fitness.roomdb.dao.ZenraRexDao
import com.fentera.fitness.roomdb.entities.BleDeviceInfoEntity
import com.fentera.fitness.roomdb.entities.LocalTrainingProgramEntity
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.roomdb.entities.TrainingSessionEntity
import com.fentera.fitness.roomdb.relations.MainWithUserProfile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.interceptor.ApiResult
import app.interceptor.ContentRequestBody

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import app.auth2.AuthRepository as ApiRepository

import app.util.SessionHelper
import app.dashboard2.syncTrainingSessions
import app.dashboard2.SetDefaultProfileJob
import app.dashboard2.setDefaultProfileJob2
import app.dashboard2.NotificationCollector

class HomeViewModel(
    val dispatcher: ApiRepository,
    extra: ApiRepository,
    val userProfileDao: UserProfileDao,
    val remoteApi: ApiRepository,
    val authRepository: ApiRepository,
    private val sessionStore: ApiRepository,
    private val apiService: ApiRepository,
    val zenraRexDao: ZenraRexDao,
    val programRepository: ApiRepository,
    val wishlistRepository: ApiRepository,
    val profileRepository: ApiRepository,
    val favouriteRepository: ApiRepository,
    private val bleDeviceInfoDao: BleDeviceInfoDao,
    val googleFitHealthDataDao: GoogleFitHealthDataDao,
    private val localTrainingProgramDao: LocalTrainingProgramDao,
    val syncRepository: ApiRepository,
    val healthRepository: ApiRepository,
    private val application: Application
) : AndroidViewModel(application) {

    val ioHolder = lazy { Dispatchers.IO }
    @JvmField val loadingState = g0_2()
    val loadingStateView: LiveData<Any?> = loadingState
    @JvmField val sessionState = g0_2()
    @JvmField val programsState = g0_2()
    val programsStateView: LiveData<Any?> = programsState
    private val wishlistState = MutableLiveData<Boolean>()
    @JvmField val isBusy = g0_2(false)
    @JvmField val messageState = g0_2()
    val errorState = MutableLiveData<String?>()
    var refreshJob: kotlinx.coroutines.Job? = null
    val currentLocalProfile: LiveData<LocalUserProfile?> = userProfileDao.getCurrentLocalProfileLiveData()
    val currentProfile: LiveData<LocalUserProfile?>
        get() = currentLocalProfile
    /** The signed-in account with all its profiles, as the home screen last loaded it. */
    val mainWithUserProfile = MutableLiveData<MainWithUserProfile?>()
    val profileLoadState = MutableLiveData<Boolean>(false)
    @JvmField val bleState = g0_2()
    @JvmField val healthState = g0_2()
    val syncState = MutableLiveData<Boolean>()
    @JvmField val uploadState = g0_2()
    val uploadStateView: LiveData<Any?> = uploadState

    val wishlistFavState = MutableLiveData<ApiResult?>()
    val wishlistFavStateView: LiveData<ApiResult?> = wishlistFavState

    /** The profile the switcher made current; HomeActivity (HomeActivityCallback 6) takes it in use. */
    val switchedProfile = MutableLiveData<LocalUserProfile?>()

    /** The logout answer; HomeActivity's HomeActivityCallback 9 signs out locally on success. */
    val logOutState = MutableLiveData<ApiResult?>()

    /** The server's app version answer; HomeActivity's AppVersionHandler prompts for an update. */
    val appVersionState = MutableLiveData<ApiResult>()

    /** The account's profile repository, as the profile switcher reads it (kind 24). */
    val userRepository: ApiRepository
        get() = syncRepository

    suspend fun fetchBleDeviceInfo(deviceAddress: String): BleDeviceInfoEntity? {
        val mainId = userProfileDao.getMainUserProfileId()
        return bleDeviceInfoDao.getBleDeviceInfo(deviceAddress, mainId)
    }

    /**
     * The wishlist replaces this profile's cached favourites. A null wishlist leaves them empty,
     * and onComplete runs after the writes on both paths.
     */
    private suspend fun cacheFavouritePrograms(
        wishlist: List<UserWishlistRes>?,
        userProfileId: Int,
        onComplete: () -> Unit
    ) {
        // A wishlist item without a program is still stored, with training_program_id -1.
        localTrainingProgramDao.replaceFavouritePrograms(userProfileId, wishlist.orEmpty().map { it.program?.id ?: -1 })
        onComplete()
    }

    /**
     * Every cached program is deleted first. A null list leaves the table empty, and an empty list
     * inserts nothing.
     */
    suspend fun cacheZenraRex(programs: List<GeneralTrainingProgramRes.GeneralTrainingProgram>?) {
        localTrainingProgramDao.deleteLocalZenraRex()
        // Missing ids, type ids and priorities become -1, and a missing type name becomes "", so
        // no column is null.
        val localList = programs?.map { program ->
            LocalTrainingProgramEntity(
                programId = program.id ?: -1,
                programJson = program.toJson(),
                programTypeId = program.trainingProgram?.type?.id ?: -1,
                programTypeName = program.trainingProgram?.type?.name ?: "",
                priority = program.trainingProgram?.type?.priority
                    ?: -1,
            )
        }
        localList?.let { localTrainingProgramDao.insertAllLocalTrainingProgram(it) }
    }

    /**
     * profileLoadState is true only when a main user profile id exists.
     */
    fun loadUserProfiles() {
        viewModelScope.launch(Dispatchers.IO) {
            val mainUserProfileId = userProfileDao.getMainUserProfileId()
            profileLoadState.postValue(mainUserProfileId != null)
        }
    }

    /** Asks the backend for the app's latest version; the answer goes to appVersionState. */
    fun loadAppVersion() {
        viewModelScope.launch(Dispatchers.IO) {
            authRepository.getAppVersion().collect { appVersionState.postValue(it) }
        }
    }

    fun saveLocalProfile(localUserProfile: LocalUserProfile) {
        viewModelScope.launch(Dispatchers.IO) {
            userProfileDao.addLocalUserProfile(localUserProfile)
        }
    }

    /**
     * Stores the profile a login answered with (a Google profile or a guest signed in by password
     * from the switcher), makes it this device's default (the one in use, setDefaultProfileJob2)
     * and switches to it. onComplete runs on the IO dispatcher after the update, so callers must
     * switch to the main thread before touching views.
     */
    fun updateLocalProfile(
        localUserProfile: LocalUserProfile,
        onComplete: () -> Any?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            userProfileDao.addLocalUserProfile(localUserProfile)
            setDefaultProfileJob2(localUserProfile)
            setCurrentProfile(localUserProfile)
            onComplete()
        }
    }

    /** The login answer's profile is stored the same way (LoginResultCollector). */
    fun saveProfile(localUserProfile: LocalUserProfile, onComplete: () -> Any?) =
        updateLocalProfile(localUserProfile, onComplete)

    /**
     * Any previous refresh is cancelled first, so only the newest job can post to loadingState.
     */
    fun restartRefresh() {
        val cancel = refreshJob
        if (cancel != null) {
            cancel.cancel(null)
        }

        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            loadingState.postValue(false)
        }
    }

    /**
     * Text fields are added only when non-empty, so the server sees absent keys rather than blank
     * values. position is the local session's id: the answer goes to NotificationCollector kind 0,
     * which deletes that session on success and leaves it unsynced on an error.
     */
    suspend fun uploadSession(
        position: Int,
        request: AddRemoteSessionReq,
        fileUri: Uri?
    ) {
        val parts = mutableMapOf<String, RequestBody>()
        if (!request.userProfile.isNullOrEmpty()) {
            // Passing null to toRequestBody sends each field without a content type.
            parts["user_profile"] = request.userProfile!!.toRequestBody(null)
        }
        // An open goal session sends open_goal instead of program. When isTorvaRel is true,
        // program is dropped even if it is set.
        if (request.isTorvaRel) {
            parts["open_goal"] = request.isTorvaRel.toString().toRequestBody(null)
        } else {
            if (!request.program.isNullOrEmpty()) {
                parts["program"] = request.program!!.toRequestBody(null)
            }
        }

        if (!request.time.isNullOrEmpty()) {
            parts["time"] = request.time!!.toRequestBody(null)
        }
        if (!request.avgSpeed.isNullOrEmpty()) {
            parts["avg_speed"] = request.avgSpeed!!.toRequestBody(null)
        }
        if (!request.avgRpm.isNullOrEmpty()) {
            parts["avg_rpm"] = request.avgRpm!!.toRequestBody(null)
        }
        if (!request.totalDistance.isNullOrEmpty()) {
            parts["total_distance"] = request.totalDistance!!.toRequestBody(null)
        }
        if (!request.avgCalories.isNullOrEmpty()) {
            parts["avg_calories"] = request.avgCalories!!.toRequestBody(null)
        }
        if (!request.device.isNullOrEmpty()) {
            parts["device"] = request.device!!.toRequestBody(null)
        }
        if (!request.avgBpm.isNullOrEmpty()) {
            parts["avg_bpm"] = request.avgBpm.toRequestBody(null)
        }

        // A file, if given, is sent as the "params" part. Its name comes from SessionHelper and
        // its body is read through the content resolver. Without a uri, no file part is sent.
        apiService.addRemoteSession(
            parts,
            if (fileUri != null) MultipartBody.Part.createFormData(
                "params",
                SessionHelper.getFileNameFromUri(application, fileUri),
                ContentRequestBody(application.contentResolver, fileUri)
            ) else null
        ).collect(NotificationCollector(position, this, 0))
    }

    /** The profile becomes the one in use: HomeActivity stores its key and reloads. */
    fun setCurrentProfile(profile: LocalUserProfile) {
        switchedProfile.postValue(profile)
    }

    /**
     * Stores the profile as the server sent it, makes it the one in use, then runs onComplete on
     * the main thread.
     */
    fun updateProfile(profile: LocalUserProfile, onComplete: () -> Any?) {
        viewModelScope.launch(Dispatchers.IO) {
            SetDefaultProfileJob(this@HomeViewModel, profile) {
                launch(Dispatchers.Main) {
                    setCurrentProfile(profile)
                    onComplete()
                }
            }()
        }
    }

    /** Hands the backend's logout answer to HomeActivity, which signs out locally on success. */
    fun removeUserSession(result: ApiResult) {
        logOutState.value = result
    }

    /** The signed-out account's home refresh stops. */
    fun signOut() {
        refreshJob?.cancel(null)
        refreshJob = null
    }

    /**
     * Stores a batch of training sessions. With forceSync the ones the server already has are
     * removed again at once (syncTrainingSessions).
     */
    suspend fun cacheZenraRex(sessions: List<TrainingSessionEntity>, forceSync: Boolean) {
        sessions.forEach { zenraRexDao.insertTrainingSession(it) }
        if (forceSync) {
            syncTrainingSessions()
        }
    }

    companion object {
        /** The Java callers' form of restartRefresh. */
        @JvmStatic
        fun restartRefresh(viewModel: HomeViewModel) {
            viewModel.restartRefresh()
        }

        /** The Java callers' form of cacheZenraRex. */
        @JvmStatic
        suspend fun cacheZenraRex(viewModel: HomeViewModel, programs: List<GeneralTrainingProgramRes.GeneralTrainingProgram>?) {
            viewModel.cacheZenraRex(programs)
        }

        /** The Java callers' form of cacheFavouritePrograms. */
        @JvmStatic
        suspend fun cacheFavouritePrograms(
            viewModel: HomeViewModel,
            wishlist: List<UserWishlistRes>?,
            userProfileId: Int,
            onComplete: () -> Unit
        ) {
            viewModel.cacheFavouritePrograms(wishlist, userProfileId, onComplete)
        }

        /** The wishlist answer of the home refresh (UserProfileRefresher) becomes the profile's favourites. */
        @JvmStatic
        suspend fun handleListResult(
            viewModel: HomeViewModel,
            wishlist: List<UserWishlistRes>?,
            userProfileId: Int,
            onComplete: () -> Unit
        ) {
            viewModel.cacheFavouritePrograms(wishlist, userProfileId, onComplete)
        }

        /** After the push token was stored: the refresh starts over. */
        @JvmStatic
        fun refresh(viewModel: HomeViewModel) {
            viewModel.restartRefresh()
        }
    }
}
