/*
 * Holds the state of one training session on a connected device and uploads finished sessions. The
 * LiveData fields and plain vars carry that state. The lazily created SessionMonitor receives this
 * view model, and refreshDeviceState, restartCollection and stopSession only launch coroutines
 * that call into it. loadProfileWeight turns the stored profile weight into weightKg.
 * sendRemoteSession builds a multipart request from the non-empty fields of an AddRemoteSessionReq
 * and reports each result through a callback.
 */
package com.fentera.fitness.ui.dashboard.torvarel

import com.fentera.fitness.roomdb.entities.TrainingSessionEntity
import com.fentera.fitness.models.response.BleDevice
import app.fitness.adapters.SingleBar
import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import callback.SessionCallback
import com.fentera.fitness.models.other.WorkOutDevicesDetailArg
import com.fentera.fitness.models.request.AddRemoteSessionReq
import com.fentera.fitness.models.response.GeneralTrainingProgramRes
import com.fentera.fitness.roomdb.UserProfileDao
import com.fentera.fitness.roomdb.dao.BleDeviceInfoDao
import com.fentera.fitness.roomdb.dao.ZenraRexDao
import com.fentera.fitness.roomdb.dao.UserDeviceSettingsDao
import com.fentera.fitness.roomdb.entities.BleDeviceInfoEntity
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel
import app.device.DeviceData
import extensions.formatWeight
import app.util.SessionHelper.getFileNameFromUri as getFileName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.auth2.AuthRepository
import app.bluetooth.gatt.TrainingData
import app.interceptor.ContentRequestBody
import app.interceptor.SuccessResult
import torvarel.tasks.SessionMonitor
import app.util.SessionHelper
import util.WeightUnit

/**
 * The DAOs supply the main profile, its weight and device info, and remoteRepository receives the
 * session upload.
 */
class TorvaRelViewModel(
    application: Application,
    val zenraRexDao: ZenraRexDao,
    private val remoteRepository: AuthRepository,
    val userProfileDao: UserProfileDao,
    private val userDeviceSettingsDao: UserDeviceSettingsDao,
    val bleDeviceInfoDao: BleDeviceInfoDao,
) : AndroidViewModel(application) {
    /**
     * Kept so sendRemoteSession can reach the content resolver and the file name of an image Uri.
     */
    private val appContext: Application = application

    @JvmField val progressLiveData = MutableLiveData<Double>()
    @JvmField val statusLiveData = MutableLiveData<TrainingSessionEntity>()
    @JvmField val isRunningLiveData = MutableLiveData<Boolean>(false)
    @JvmField val weightLiveData = MutableLiveData<Double>(0.0)
    val elapsedTimeLiveData = MutableLiveData<Int>(0)
    val sessionResultLiveData = MutableLiveData<Any?>()
    @get:JvmName("getIsTorvaRelLiveData")
    val isTorvaRelLiveData = MutableLiveData<Boolean>(false)
    /** Set 10 s after a fff0 machine connected, unless a save is running (delayedFlagUpdate). */
    val isConnected = MutableLiveData<Boolean>(false)

    @JvmField var workoutDevicesDetail: WorkOutDevicesDetailArg? = null
    var isSessionActive: Boolean = false
    @JvmField var isSessionPaused: Boolean = false
    var isDeviceConnected: Boolean = false
    @JvmField var collectionJob: Job? = null
    var isTracking: Boolean = false
    @JvmField var isSaving: Boolean = false
    @JvmField var targetData: GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails.TargetData? = null
    var sessionCallback: SessionCallback? = null
    @JvmField var bleDeviceInfo: BleDeviceInfoEntity? = null
    var currentSpeed: Double = 0.0
    var currentRpm: Double = 0.0
    @JvmField var sessionState: DeviceData? = null
    /**
     * Used as the fallback by loadProfileWeight and overwritten by every call to it.
     */
    var weightKg: Double = 76.0
    @JvmField val deviceState: TrainingData = TrainingData(null, null, null, null, null, null, null)
    @JvmField var phase: Int = 1

    /** Training program: the program's time is over. */
    @JvmField var isTargetReached: Boolean = false
    /** Training program: the end-of-program dialog was shown. */
    @JvmField var isGridDialogShown: Boolean = false
    /** Training program: resistance bars, required against current, one per program step. */
    @JvmField val primaryItems = ArrayList<SingleBar>()
    /** Training program: frequency bars, required against current, one per program step. */
    @JvmField val secondaryItems = ArrayList<SingleBar>()
    /** Training program: the resistance the current step asks of the device. */
    @JvmField var resistance: Int = 1
    /** Training program: the device the resistance is set on; null when it cannot take one. */
    @JvmField var selectedDevice: BleDeviceInfoEntity? = null

    /** The parsed main and additional devices of the workout (BleDeviceLoader). */
    val sessionDevices = ArrayList<BleDevice>()

    /**
     * Built on first access with this view model as its argument, so the first of
     * refreshDeviceState, restartCollection or stopSession to run creates it.
     */
    val monitor by lazy { SessionMonitor(this) }

    val speedValues = ArrayList<Double>()
    val rpmValues = ArrayList<Double>()
    val bpmValues = ArrayList<Double>()
    val isSessionStoppedLiveData = MutableLiveData<Boolean>(false)
    val latestTrainingData = TrainingData()

    suspend fun loadBleDeviceInfo(deviceType: String): BleDeviceInfoEntity? {
        // The id may be null when there is no main profile, and it is passed to the DAO unchanged.
        val userId = userProfileDao.getMainUserProfileId()
        return bleDeviceInfoDao.getBleDeviceInfo(deviceType, userId)
    }

    // Falls back to the last known weight when the profile has no usable value.
    suspend fun loadProfileWeight(): Double {
        // With no profile, scale and raw are both null, so the else branch returns weightKg: 76.0
        // on a first call, or whatever an earlier call stored.
        val profile = userProfileDao.getCurrentLocalProfile()
        val scale = profile?.weightScale
        val raw = profile?.weight
        val latest = weightKg
        // The scales "KG" and "LB" are converted in any case (profiles carry "kg"). A null or empty
        // scale, any other scale, or a value that does not parse keeps the current weightKg, which
        // starts at 76.0.
        val resolved = if (!scale.isNullOrEmpty()) {
            // uppercase() lets a profile scale of "kg" or "lb" match these branches.
            when (scale.uppercase()) {
                "KG" -> raw.formatWeight(WeightUnit.KG)?.toDoubleOrNull() ?: latest
                "LB" -> raw.formatWeight(WeightUnit.LB)?.toDoubleOrNull()
                    ?: latest
                else -> latest
            }
        } else {
            latest
        }
        // Stored so that a later call with an unusable profile falls back to this value.
        weightKg = resolved
        return resolved
    }

    fun refreshDeviceState(data: TrainingData) {
        // Each call starts its own coroutine on the IO dispatcher, so several updates can run at
        // the same time.
        viewModelScope.launch(Dispatchers.IO) { monitor.updateDeviceState(data) }
    }

    fun restartCollection() {
        // Cancels any running collection first so that only one collectSessionData coroutine is
        // tracked in collectionJob; when there is no job the safe call does nothing.
        collectionJob?.cancel()
        collectionJob = viewModelScope.launch { monitor.collectSessionData() }
    }

    fun stopSession(
        sessionId: Int,
        isValid: Boolean,
        onSessionStoped: () -> Unit,
        healthDataViewModel: HealthDataViewModel,
        isForced: Boolean,
        reason : String,
    ) {
        // Returns at once. The stop and save run on the IO dispatcher, and onSessionStoped is
        // handed to the monitor rather than called here.
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            monitor.stopAndSaveSession(
                sessionId,
                isValid,
                healthDataViewModel,
                isForced,
                reason,
                onSessionStoped,
            )
        }
    }

    suspend fun sendRemoteSession(
        model: AddRemoteSessionReq,
        uri: Uri?,
        onSysncResponse: (Boolean, String) -> Unit,
    ) {
        var imagePart: MultipartBody.Part? = null
        // A LinkedHashMap keeps the fields in the order they are added. Null or empty values are
        // left out of it entirely.
        val fields = LinkedHashMap<String, RequestBody>()

        model.userProfile?.takeIf { it.isNotEmpty() }?.let {
            // Each part is created with a null media type.
            fields.put("user_profile", it.toRequestBody(null))
        }

        // When isTorvaRel is true, open_goal is sent as "true" and program is never sent. When it
        // is false, only a non-empty program is added and open_goal is omitted.
        if (model.isTorvaRel) {
            fields.put("open_goal", model.isTorvaRel.toString().toRequestBody(null))
        } else {
            model.program?.takeIf { it.isNotEmpty() }?.let { fields.put("program", it.toRequestBody(null)) }
        }

        model.time?.takeIf { it.isNotEmpty() }?.let { fields.put("time", it.toRequestBody(null)) }
        model.avgSpeed?.takeIf { it.isNotEmpty() }?.let { fields.put("avg_speed", it.toRequestBody(null)) }
        model.avgRpm?.takeIf { it.isNotEmpty() }?.let { fields.put("avg_rpm", it.toRequestBody(null)) }
        model.totalDistance?.takeIf { it.isNotEmpty() }?.let { fields.put("total_distance", it.toRequestBody(null)) }
        model.avgCalories?.takeIf { it.isNotEmpty() }?.let { fields.put("avg_calories", it.toRequestBody(null)) }
        model.device?.takeIf { it.isNotEmpty() }?.let { fields.put("device", it.toRequestBody(null)) }
        model.avgBpm?.takeIf { it.isNotEmpty() }?.let { fields.put("avg_bpm", it.toRequestBody(null)) }

        // With no Uri, imagePart stays null and the upload carries only the text fields.
        uri?.let {
            val body = ContentRequestBody(appContext.contentResolver, it)
            // The image is sent under the form name "params", with the file name that
            // SessionHelper reads from the Uri.
            imagePart = MultipartBody.Part.createFormData("params", getFileName(appContext, it), body)
        }

        // collect suspends until the flow completes, and the callback runs once for every result
        // the flow emits.
        remoteRepository.addRemoteSession(fields, imagePart).collect { result ->
            if (result is SuccessResult) {
                // Example: data {"message": "Saved"} gives (true, "Saved"). Data that is not a
                // map, or has a non-string message, gives (true, "").
                onSysncResponse.invoke(true, ((result.data as? Map<*, *>)?.get("message") as? String).orEmpty())
            } else {
                // Any result that is not a SuccessResult is reported as a failure, with its error
                // message or an empty string when there is none.
                onSysncResponse.invoke(false, result.error?.errorMessage.orEmpty())
            }
        }
    }
}
