package app.auth2

import app.interceptor.ApiResult
import app.interceptor.ApiService
import app.interceptor.ErrorResult
import app.interceptor.NoInternetException
import app.interceptor.SuccessResult
import com.fentera.fitness.models.request.AddDeviceReq
import com.fentera.fitness.models.request.AddFcmDeviceReq
import com.fentera.fitness.models.request.LogOutReq
import com.fentera.fitness.models.request.NotificationReq
import com.fentera.fitness.models.request.UserExistsReq
import com.fentera.fitness.models.response.ErrorResponse
import com.fentera.fitness.models.request.ForgotPasswordReq
import com.fentera.fitness.models.request.GoogleAuthReq
import com.fentera.fitness.models.request.VerifyEmailReq
import com.fentera.fitness.models.request.VerifyPasswordOtpReq
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import retrofit2.Response

/** What the call wrappers of this package return: a Retrofit response of any body. */
typealias AError = Response<*>

/** What the flows of this package emit. */
typealias IBaseResponse = ApiResult

/** ErrorResponse.errorCode of a call made while the device is offline. */
const val NO_INTERNET_ERROR_CODE = 7872

/**
 * The app's repository over its backend. The minifier merged the app's repositories into this one
 * class: kind tells which one an instance stands for (SwitchingProvider hands out kinds 0 to 29).
 * Every call goes through execute, which turns a response into SuccessResult(body) or
 * ErrorResult(ErrorResponse).
 */
class AuthRepository(val apiService: ApiService, val kind: Int) {
    val api: ApiService
        get() = apiService

    suspend fun execute(call: suspend () -> Any?): ApiResult = executeApiCall(call)

    suspend fun safeApiCall(call: suspend () -> Any?): ApiResult = executeApiCall(call)

    suspend fun runCall(call: suspend () -> Any?): ApiResult = executeApiCall(call)

    /** Sends a profile's changed fields; emits one result (UpdateProfileRes on success). */
    fun updateProfile(id: String, parts: Map<String, RequestBody>, profilePic: MultipartBody.Part?): Flow<ApiResult> =
        flow { emit(execute { apiService.updateProfile(id, parts, profilePic) }) }

    /** Removes the picture of the profile with this id; emits one result (BaseResponse). */
    fun runWithResult(profileId: Int): Flow<ApiResult> =
        flow { emit(execute { apiService.removeProfilePicture(profileId) }) }

    /** Creates a profile with the onboarding answers; emits one result (CreateProfileRes). */
    fun createProfile(token: String?, parts: Map<String, RequestBody>, profilePic: MultipartBody.Part?): Flow<ApiResult> =
        flow { emit(execute { apiService.createProfile(token, parts, profilePic) }) }

    /** Sends a new sign-up code to this address; emits one result (ResendOtpRes). */
    fun resendOtp(email: String): Flow<Any?> = flow { emit(execute { ResendOtpAction(this@AuthRepository, email) }) }

    /** Asks for a password-reset code; emits one result (ForgotPasswordRes). */
    fun forgotPassword(request: ForgotPasswordReq): Flow<Any?> = flow(ForgotPasswordLambda(this, request))

    /** Checks the sign-up code; emits one result (VerifyEmailRes). */
    fun verifyEmail(request: VerifyEmailReq): Flow<Any?> = flow(VerifyEmailFlow(this, request))

    /** Checks the password-reset code; emits one result (VerifyPasswordOtpRes). */
    fun verifyPasswordOtp(request: VerifyPasswordOtpReq): Flow<Any?> = flow(VerifyPasswordOtpLambda(this, request))

    /** Signs in with the Google account; emits one result (LoginRes). */
    fun googleAuth(request: GoogleAuthReq): Flow<Any?> = flow(GoogleAuthFlowCollector(this, request))

    /** Logs the account out; token is the "Token <key>" header, or null without a key. Emits one result (LogOutRes). */
    fun logOut(request: LogOutReq, token: String?): Flow<ApiResult> =
        flow { emit(execute { apiService.logOut(request, token) }) }

    /** Registers this device's push token; emits one result. */
    fun addFcmDevice(request: AddFcmDeviceReq): Flow<ApiResult> =
        flow { emit(safeApiCall(AddFcmDeviceCall(this@AuthRepository, request))) }

    /** Asks whether an account exists for the request's email; emits one result (UserExistsRes). */
    fun userExists(request: UserExistsReq): Flow<ApiResult> =
        flow { emit(execute { apiService.userExists(request) }) }

    /** Loads the signed-in user; emits one result (UserData). */
    fun getProfile(): Flow<ApiResult> =
        flow { emit(execute { apiService.getProfile() }) }

    /** Loads the app's latest versions; emits one result (AppVersionRes). */
    fun getAppVersion(): Flow<ApiResult> =
        flow { emit(execute { apiService.getAppVersion() }) }

    /** Loads the user's settings (unit choice, notifications); emits one result (UpdateUserSettingsRes). */
    fun getCurrentUserSettings(): Flow<ApiResult> =
        flow { emit(execute { apiService.loadAll() }) }

    /**
     * Loads the training-program catalogue unless childSessionVersion (the cached version, -1 for
     * none) is still the latest; emits one result (GeneralTrainingProgramRes).
     */
    fun updateMetrics(childSessionVersion: Float): Flow<ApiResult> =
        flow { emit(execute { apiService.getTrainingPrograms(childSessionVersion) }) }

    /** updateMetrics as the progress reset calls it: the first argument is not used. */
    fun updateMetricsValueAsync(@Suppress("UNUSED_PARAMETER") unused: Any?, childSessionVersion: Float): Flow<ApiResult> =
        updateMetrics(childSessionVersion)

    /** Loads the unseen notification and announcement counts; emits one result (UnseenCountRes). */
    fun sendServer(request: NotificationReq): Flow<ApiResult> =
        flow { emit(execute { apiService.notification(request) }) }

    /** Loads one profile of the account; emits one result (UserProfileRes). */
    fun fetchById(profileId: Int): Flow<ApiResult> =
        flow { emit(execute { apiService.getUserProfile(profileId) }) }

    /** Uploads a training session with its optional CSV file part; emits one result. */
    fun addRemoteSession(parts: Map<String, RequestBody>, params: MultipartBody.Part?): Flow<ApiResult> =
        flow { emit(execute { apiService.addRemoteSession(parts, params) }) }

    /** Saves a device for the main profile; emits one result (AddDeviceRes). */
    fun addDevice(request: AddDeviceReq): Flow<Any?> = flow(AddDeviceFlow(this, request))

    /** Loads the devices saved for a profile (-1 for none); emits one result (DeviceListRes). */
    fun getBleDeviceList(userId: Int): Flow<ApiResult> =
        flow { emit(execute { apiService.getBleDeviceList(userId) }) }

    /** Registers a scanned device for a profile; emits one result. */
    fun registerScannedDevice(deviceId: Int, deviceAddress: String, mobileType: String, modelName: String, userId: Int): Flow<ApiResult> =
        flow { emit(execute { apiService.registerScannedDevice(deviceId, deviceAddress, mobileType, modelName, userId) }) }

    /** Removes a saved device; emits one result (DeleteDevicesRes). */
    fun deleteDevice(deviceId: Int): Flow<ApiResult> =
        flow { emit(execute { apiService.deleteDevice(deviceId) }) }

    /** Loads the device catalogue; emits one result (DeviceDataRes). */
    fun fetchAllFlow(): Flow<ApiResult> =
        flow { emit(execute { apiService.getDeviceData() }) }
}

/**
 * Runs one call. A successful response gives its body; an HTTP error gives the status as
 * errorCode and the server's message; no connection gives NO_INTERNET_ERROR_CODE; any other
 * failure gives its message.
 */
suspend fun executeApiCall(call: suspend () -> Any?): ApiResult {
    return try {
        val response = call()
        when {
            response !is Response<*> -> SuccessResult(response)
            response.isSuccessful -> SuccessResult(response.body())
            else -> ErrorResult(errorOf(response))
        }
    } catch (e: NoInternetException) {
        ErrorResult(ErrorResponse().apply {
            errorCode = NO_INTERNET_ERROR_CODE
            errorMessage = e.message
        })
    } catch (e: Exception) {
        ErrorResult(ErrorResponse().apply { errorMessage = e.message })
    }
}

private fun errorOf(response: Response<*>): ErrorResponse {
    val body = response.errorBody()?.string().orEmpty()
    val error = runCatching { Gson().fromJson(body, ErrorResponse::class.java) }.getOrNull() ?: ErrorResponse()
    error.errorCode = response.code()
    error.errorMessage = runCatching { firstMessage(JsonParser.parseString(body)) }.getOrNull() ?: response.message()
    return error
}

/** The "detail" text, else the first text in the body (field errors are lists of texts). */
private fun firstMessage(element: JsonElement): String? = when {
    element.isJsonPrimitive -> element.asString
    element is JsonArray -> element.firstNotNullOfOrNull { firstMessage(it) }
    element.isJsonObject -> element.asJsonObject.let { json ->
        json.get("detail")?.let { firstMessage(it) } ?: json.entrySet().firstNotNullOfOrNull { firstMessage(it.value) }
    }
    else -> null
}
