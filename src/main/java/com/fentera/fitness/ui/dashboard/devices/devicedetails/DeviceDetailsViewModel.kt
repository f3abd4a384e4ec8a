package com.fentera.fitness.ui.dashboard.devices.devicedetails

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth2.AuthRepository
import app.auth2.DeviceSettingsFactory
import app.dashboard2.ResultCollector
import app.devicedetails.SeatStateCollector
import app.devicedetails.loadDeviceTask
import app.devicedetails.openAppCoroutine
import app.devicedetails.saveDeviceTask
import app.interceptor.ApiResult
import app.preferences.PreferenceUtils
import com.fentera.fitness.models.request.AddDeviceReq
import com.fentera.fitness.roomdb.UserProfileDao
import com.fentera.fitness.roomdb.dao.BleDeviceInfoDao
import com.fentera.fitness.roomdb.dao.UserDeviceSettingsDao
import com.fentera.fitness.roomdb.entities.UserDeviceSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import parser.BikeDataParser

/**
 * Device details and the body-scan auto-fit.
 *
 * Body scan: [launchMinedexFetch] opens a scan job (its answer goes to [sizeResult]); [checkState]
 * polls the job's state into [genderResult]; when it is done the measurements are loaded into
 * [heightResult]; the result sent to the backend lands in [seatResult]. Seat/handle settings of
 * this device (memorized positions, auto-adjust) are rows of user_device_settings for the main
 * user and [deviceAddress].
 */
class DeviceDetailsViewModel(
    @JvmField val minedexRepository: DeviceSettingsFactory,
    @JvmField val userDeviceSettingsDao: UserDeviceSettingsDao,
    @JvmField val userProfileDao: UserProfileDao,
    @JvmField val repository: AuthRepository,
    @JvmField val bleDeviceInfoDao: BleDeviceInfoDao,
    @JvmField val application: Application
) : AndroidViewModel(application) {

    /** Android address of the device shown. */
    @JvmField
    var deviceAddress: String? = null

    /** The device's model (the name it advertises), set by the screen; a rename keeps it on the backend. */
    @JvmField
    var modelName: String? = null

    /** The connection helper (profile) of the connected device, set by the screen. */
    @JvmField
    var deviceHelper: Any? = null

    /** The last bike data frame read from the device. */
    @JvmField
    var bikeData: BikeDataParser? = null

    @JvmField
    val loading = MutableLiveData<Boolean>()

    /** State of the running scan job (MinedexStateRes). */
    @JvmField
    val genderResult = MutableLiveData<ApiResult?>()

    /** Measurements of a finished scan job (MinedexRes). */
    @JvmField
    val heightResult = MutableLiveData<ApiResult?>()

    /** Answer to opening a scan job (InitMinedexRes: id, link, QR code). */
    @JvmField
    val sizeResult = MutableLiveData<ApiResult?>()

    /** Answer of the backend to the scan result sent to it (MinedexIntegrationRes). */
    @JvmField
    val seatResult = MutableLiveData<ApiResult?>()

    /** Answer to a rename (AddDeviceRes). */
    @JvmField
    val statusMessage = MutableLiveData<ApiResult?>()

    /** A message for the screen to show, e.g. the body-scan time-out. */
    @JvmField
    val handleResult = MutableLiveData<String?>()

    @JvmField
    val memorizeResult = MutableLiveData<Boolean?>()

    @JvmField
    val deviceSettings = MutableLiveData<List<UserDeviceSettings>?>()

    @JvmField
    val currentPositionText = MutableLiveData<String>()

    @JvmField
    val seatPushResult = MutableLiveData<Result<Unit>?>()

    @JvmField
    val handlePushResult = MutableLiveData<Result<Unit>?>()

    @JvmField
    val seatPosition = MutableLiveData<Int>()

    @JvmField
    val handlePosition = MutableLiveData<Int>()

    /** Clears the scan results, so a new job starts from nothing. */
    fun resetResults() {
        genderResult.value = null
        heightResult.value = null
        sizeResult.value = null
        seatResult.value = null
    }

    fun hideLoading() {
        loading.value = false
    }

    /** Forgets the scan job whose QR code was saved. */
    fun clearMinedexJob() {
        PreferenceUtils.clearMinedexQr()
    }

    /** Opens a new body-scan job; the answer goes to [sizeResult]. */
    fun launchMinedexFetch() {
        viewModelScope.launch { openAppCoroutine(this@DeviceDetailsViewModel) }
    }

    /** The scan dialog's redirect button: opens a new body-scan job. */
    fun onRedirectClick() {
        launchMinedexFetch()
    }

    /** Asks the scan service for the state of [jobId]; the answer goes to [genderResult]. */
    suspend fun checkState(jobId: String) {
        val result = minedexRepository.execute { minedexRepository.api.getMinedexState(jobId) }
        withContext(Dispatchers.Main) { SeatStateCollector(this@DeviceDetailsViewModel, 0).emit(result) }
    }

    /** Once back from the scan app: checks the state of [jobId] (an empty id is ignored). */
    suspend fun fetchMinedexData(jobId: String?) {
        if (jobId.isNullOrEmpty()) return
        checkState(jobId)
    }

    /** Loads the measurements of [jobId] into [heightResult]. */
    suspend fun startMinedexRequest(jobId: String) {
        loadDeviceTask(jobId)
    }

    /** Measurements loaded for a job go to [heightResult]. */
    suspend fun handleSeatState(result: Any?) {
        withContext(Dispatchers.Main) { SeatStateCollector(this@DeviceDetailsViewModel, 1).emit(result) }
    }

    /** The main user's id as text, "" when no one is signed in. */
    suspend fun loadUserId(): String = userProfileDao.getMainUserProfileId()?.toString() ?: ""

    /** The signed-in profile's gender, for the body proportions. */
    suspend fun loadGender(): String? = userProfileDao.getCurrentLocalProfile()?.gender

    /** This device's settings for the main user. */
    suspend fun fetchDeviceSettings(): List<UserDeviceSettings> = loadDeviceSettings(deviceAddress)

    suspend fun loadDeviceSettings(address: String?): List<UserDeviceSettings> =
        userDeviceSettingsDao.getUserDeviceSettingList(loadUserId(), address ?: deviceAddress.orEmpty()) ?: emptyList()

    /** Publishes this device's settings to [deviceSettings]. */
    suspend fun loadSettings() {
        val settings = fetchDeviceSettings()
        withContext(Dispatchers.Main) { deviceSettings.value = settings }
    }

    /** Keeps showing the saved settings of [address] (memorized positions). */
    suspend fun observeSavedPositions(address: String) {
        val settings = loadDeviceSettings(address)
        withContext(Dispatchers.Main) { deviceSettings.value = settings }
    }

    /**
     * The seat and handle levels from the last body scan (setting MINEDEX_AUTO_ADJ: value = seat,
     * extraData = handle), or null when no scan was saved for this device.
     */
    suspend fun loadAutoAdjustSizes(): Pair<Int, Int>? {
        val setting = userDeviceSettingsDao.getUserDeviceSetting(loadUserId(), deviceAddress.orEmpty(), "MINEDEX_AUTO_ADJ")
            ?: return null
        val seat = setting.value.toIntOrNull() ?: return null
        val handle = setting.extraData.toIntOrNull() ?: return null
        return Pair(seat, handle)
    }

    /** Stores one setting of this device for the main user, then republishes the settings. */
    suspend fun saveDeviceSetting(setting: UserDeviceSettings) {
        setting.userID = loadUserId()
        withContext(Dispatchers.IO) { userDeviceSettingsDao.insertUserDeviceSetting(setting) }
        loadSettings()
    }

    /** Memorizes the current seat and handle positions. */
    suspend fun saveSettings() {
        val address = deviceAddress.orEmpty()
        val seat = seatPosition.value
        val handle = handlePosition.value
        if (seat == null || handle == null) {
            withContext(Dispatchers.Main) { memorizeResult.value = false }
            return
        }
        saveDeviceSetting(UserDeviceSettings(deviceAddress = address, controlID = "SEAT_MEMORIZE_POS", value = seat.toString(), extraData = ""))
        saveDeviceSetting(UserDeviceSettings(deviceAddress = address, controlID = "HANDLE_MEMORIZE_POS", value = handle.toString(), extraData = ""))
        withContext(Dispatchers.Main) { memorizeResult.value = true }
    }

    /** Renames the device on the backend; the answer goes to [statusMessage]. */
    fun updateDeviceName(name: String) {
        val address = deviceAddress ?: return
        viewModelScope.launch {
            saveDeviceTask(AddDeviceReq(deviceUuid = address, modelName = modelName, userProfile = userProfileDao.getMainUserProfileId(), displayName = name))
        }
    }

    /** A rename's answer: posted to [statusMessage] and the device row cached for [userId]. */
    suspend fun handleAddDeviceResult(result: Any?, userId: Int?) {
        withContext(Dispatchers.Main) { ResultCollector(this@DeviceDetailsViewModel, 3, userId).emit(result) }
    }
}
