package app.interceptor

import com.fentera.fitness.models.request.ChangePasswordReq
import com.fentera.fitness.models.request.AddDeviceReq
import com.fentera.fitness.models.request.AddFcmDeviceReq
import com.fentera.fitness.models.request.DeactivateUserReq
import com.fentera.fitness.models.request.ForgotPasswordReq
import com.fentera.fitness.models.request.GoogleAuthReq
import com.fentera.fitness.models.request.LikeTrainingProgramReq
import com.fentera.fitness.models.request.LogOutReq
import com.fentera.fitness.models.request.LoginReq
import com.fentera.fitness.models.request.MinedexIntegrationReq
import com.fentera.fitness.models.request.NotificationReq
import com.fentera.fitness.models.request.RegisterReq
import com.fentera.fitness.models.request.ResendOtpReq
import com.fentera.fitness.models.request.ResetPasswordReq
import com.fentera.fitness.models.request.SendUserInviteReq
import com.fentera.fitness.models.request.SetPasswordReq
import com.fentera.fitness.models.request.UpdateUserSettingsReq
import com.fentera.fitness.models.request.UserExistsReq
import com.fentera.fitness.models.request.VerifyEmailReq
import com.fentera.fitness.models.request.VerifyPasswordOtpReq
import com.fentera.fitness.models.response.MonthlySessionReportRes
import com.fentera.fitness.models.response.UserWishlistRes
import com.fentera.fitness.models.response.ChangePasswordRes
import com.fentera.fitness.models.response.AddDeviceRes
import com.fentera.fitness.models.response.AppVersionRes
import com.fentera.fitness.models.response.DeactivateUserRes
import com.fentera.fitness.models.response.ForgotPasswordRes
import com.fentera.fitness.models.response.GetAnnouncementData
import com.fentera.fitness.models.response.GeneralTrainingProgramRes
import com.fentera.fitness.models.response.UserProfileRes
import com.fentera.fitness.models.response.GetTrainingSessionList
import com.fentera.fitness.models.response.LikeTrainingProgramRes
import com.fentera.fitness.models.response.LogOutRes
import com.fentera.fitness.models.response.LoginRes
import com.fentera.fitness.models.response.MarkUserNotificationAsAllSeenRes
import com.fentera.fitness.models.response.MarkUserNotificationAsSeenRes
import com.fentera.fitness.models.response.MinedexIntegrationRes
import com.fentera.fitness.models.response.RegisterRes
import com.fentera.fitness.models.response.ResendOtpRes
import com.fentera.fitness.models.response.SendUserInviteRes
import com.fentera.fitness.models.response.SetPasswordRes
import com.fentera.fitness.models.response.UnseenCountRes
import com.fentera.fitness.models.response.UpdateUserSettingsRes
import com.fentera.fitness.models.response.UserExistsRes
import com.fentera.fitness.models.response.UserNotificationsRes
import com.fentera.fitness.models.user.UserData
import com.fentera.fitness.models.response.VerifyEmailRes
import com.fentera.fitness.models.response.VerifyPasswordOtpRes
import com.fentera.fitness.models.response.BaseResponse
import com.fentera.fitness.models.response.CreateProfileRes
import com.fentera.fitness.models.response.UpdateProfileRes
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.fentera.fitness.models.response.UserActivitiesRes
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import com.fentera.fitness.models.response.BeldeVioRes
import com.fentera.fitness.models.response.BeldeVioTypeRes
import com.fentera.fitness.models.response.DeviceDataRes
import com.fentera.fitness.models.response.DeleteDevicesRes
import com.fentera.fitness.models.response.DeviceListRes
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's own backend. Every call needs `Authorization: Token <key>` (added by
 * NetworkInterceptor from CURRENT_USER_TOKEN) except those marked @RuntimeFlag(true), whose 401
 * means a wrong credential, not an expired session.
 */
interface ApiService {
    @RuntimeFlag(true)
    @POST("api/auth/login/")
    suspend fun login(@Body request: LoginReq): Response<LoginRes>

    @RuntimeFlag(true)
    @POST("api/auth/google/")
    suspend fun googleAuth(@Body request: GoogleAuthReq): Response<LoginRes>

    @RuntimeFlag(true)
    @POST("api/auth/user-exists/")
    suspend fun userExists(@Body request: UserExistsReq): Response<UserExistsRes>

    @RuntimeFlag(true)
    @POST("api/auth/register/")
    suspend fun register(@Body request: RegisterReq): Response<RegisterRes>

    @RuntimeFlag(true)
    @POST("api/auth/verify-email/")
    suspend fun verifyEmail(@Body request: VerifyEmailReq): Response<VerifyEmailRes>

    @RuntimeFlag(true)
    @POST("api/auth/resend-otp/")
    suspend fun resendOtp(@Body request: ResendOtpReq): Response<ResendOtpRes>

    @RuntimeFlag(true)
    @POST("api/auth/password/forgot/")
    suspend fun forgotPassword(@Body request: ForgotPasswordReq): Response<ForgotPasswordRes>

    @RuntimeFlag(true)
    @POST("api/auth/password/verify-otp/")
    suspend fun verifyPasswordOtp(@Body request: VerifyPasswordOtpReq): Response<VerifyPasswordOtpRes>

    @POST("api/auth/password/set/")
    suspend fun setPassword(@Body request: SetPasswordReq): Response<SetPasswordRes>

    @POST("api/auth/password/reset/")
    suspend fun resetPassword(@Body request: ResetPasswordReq): Response<SetPasswordRes>

    /** Changes the signed-in user's password (current one, then the new one twice). */
    @POST("api/auth/password/change/")
    suspend fun changePassword(@Body request: ChangePasswordReq): Response<ChangePasswordRes>

    @POST("api/auth/logout/")
    suspend fun logOut(@Body request: LogOutReq, @Header("Authorization") token: String?): Response<LogOutRes>

    @POST("api/user/deactivate/")
    suspend fun deactivateUser(@Body request: DeactivateUserReq): Response<DeactivateUserRes>

    @GET("api/user/")
    suspend fun getProfile(): Response<UserData>

    /** The app's latest versions in the stores (and the catalogue's version). */
    @GET("api/app-version/")
    suspend fun getAppVersion(): Response<AppVersionRes>

    @POST("api/devices/")
    suspend fun addDevice(@Body request: AddDeviceReq): Response<AddDeviceRes>

    @POST("api/fcm-devices/")
    suspend fun addFcmDevice(@Body request: AddFcmDeviceReq): Response<Any>

    @POST("api/minedex-integration/")
    suspend fun minedexIntegration(@Body request: MinedexIntegrationReq): Response<MinedexIntegrationRes>

    @POST("api/training-programs/{id}/like/")
    suspend fun likeTrainingProgram(@Path("id") id: Int, @Body request: LikeTrainingProgramReq): Response<LikeTrainingProgramRes>

    /** One page of a profile's training sessions. */
    @GET("api/sessions/")
    suspend fun getThreshold(@Query("user_profile") profileId: Int, @Query("page") page: Int): Response<GetTrainingSessionList>

    /** A profile's training sessions of one month, day by day, with the month's averages. */
    @GET("api/sessions/monthly-report/")
    suspend fun getMonthlySessionReport(@Query("user_profile") profileId: Int, @Query("month") month: Int): Response<MonthlySessionReportRes>

    /** A profile's wishlist: the training programs it marked as favourites. */
    @GET("api/wishlist/")
    suspend fun getWishlist(@Query("user_profile") profileId: Int): Response<List<UserWishlistRes>>

    /** The user's settings (unit choice, notifications). */
    @GET("api/user/settings/")
    suspend fun loadAll(): Response<UpdateUserSettingsRes>

    /** One page of a profile's activities, narrowed by the optional filter values. */
    @GET("api/activities/")
    suspend fun getUserActivities(
        @Query("user_profile") profileId: Int,
        @Query("page") page: Int,
        @Query("type") programType: String?,
        @Query("start_date") startDate: Long?,
        @Query("end_date") endDate: Long?,
        @Query("time") selectedTime: Int?
    ): Response<UserActivitiesRes>
    /** Changes the user's settings; only the fields sent (allow_notification, unit_choice) change. */
    @PATCH("api/user/settings/")
    suspend fun updateUserSettings(@Body request: UpdateUserSettingsReq): Response<UpdateUserSettingsRes>

    /** Sends an invitation to the app to an e-mail address. */
    @POST("api/user/invite/")
    suspend fun sendUserInvite(@Body request: SendUserInviteReq): Response<SendUserInviteRes>

    /** One page of the user's notifications. */
    @POST("api/notifications/")
    suspend fun notificationById(@Query("page") page: Int, @Body request: NotificationReq): Response<UserNotificationsRes>

    /** Marks one notification seen. */
    @POST("api/notifications/{id}/seen/")
    suspend fun loadByIndex(@Path("id") notificationId: Int): Response<MarkUserNotificationAsSeenRes>

    /** Marks every notification seen. */
    @POST("api/notifications/seen/")
    suspend fun sendNotification(@Body request: NotificationReq): Response<MarkUserNotificationAsAllSeenRes>

    /** Unseen notification and announcement counts. */
    @POST("api/notifications/unseen-count/")
    suspend fun notification(@Body request: NotificationReq): Response<UnseenCountRes>

    /**
     * The training-program catalogue in the app's language. version is the catalogue version the
     * app has cached (-1 for none); the answer says latest=true when that is still current.
     */
    @GET("api/training-programs/")
    suspend fun getTrainingPrograms(@Query("version") version: Float): Response<GeneralTrainingProgramRes>

    /** One profile of the account, by id. */
    @GET("api/profiles/{id}/")
    suspend fun getUserProfile(@Path("id") id: Int): Response<UserProfileRes>

    /** The announcements to show. */
    @POST("api/announcements/")
    suspend fun notificationApi(@Body request: NotificationReq): Response<GetAnnouncementData>

    /**
     * Creates a profile from the onboarding answers (multipart form fields, optional profile_pic).
     * The token is the sign-up's TEMP_TOKEN ("Token <key>"), since no user is signed in yet.
     */
    @Multipart
    @POST("api/profiles/")
    suspend fun createProfile(
        @Header("Authorization") token: String?,
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part profilePic: MultipartBody.Part?
    ): Response<CreateProfileRes>

    /** Changes the given fields of a profile (multipart form fields, optional profile_pic). */
    @Multipart
    @PATCH("api/profiles/{id}/")
    suspend fun updateProfile(
        @Path("id") id: String,
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part profilePic: MultipartBody.Part?
    ): Response<UpdateProfileRes>

    /** Removes a profile's picture. */
    @DELETE("api/profiles/{id}/picture/")
    suspend fun removeProfilePicture(@Path("id") id: Int): Response<BaseResponse>

    /** Uploads a finished training session: its fields as form parts, the CSV export as "params". */
    @Multipart
    @POST("api/sessions/")
    suspend fun addRemoteSession(
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part params: MultipartBody.Part?
    ): Response<Any>

    /** The devices saved for a profile (-1 for none). */
    @GET("api/devices/")
    suspend fun getBleDeviceList(@Query("user_profile") userId: Int): Response<DeviceListRes>

    /** Registers a device found by a scan for a profile. */
    @FormUrlEncoded
    @POST("api/devices/register/")
    suspend fun registerScannedDevice(
        @Field("device_id") deviceId: Int,
        @Field("device_uuid") deviceAddress: String,
        @Field("mobile_type") mobileType: String,
        @Field("model_name") modelName: String,
        @Field("user_profile") userId: Int
    ): Response<Any>

    /** Removes a saved device. */
    @DELETE("api/devices/{id}/")
    suspend fun deleteDevice(@Path("id") deviceId: Int): Response<DeleteDevicesRes>

    /** The device catalogue: the machine kinds the app knows, with their BLE names and images. */
    @GET("api/device-data/")
    suspend fun getDeviceData(): Response<DeviceDataRes>

    /** The categories of compatible devices (for the filter). */
    @GET("api/compatible-device-types/")
    suspend fun getCompatibleDeviceTypes(): Response<BeldeVioTypeRes>

    /** One page of compatible devices, optionally of one category and matching a search text. */
    @GET("api/compatible-devices/")
    suspend fun getCompatibleDevices(
        @Query("page") page: Int,
        @Query("category") categoryId: Int?,
        @Query("ordering") ordering: String,
        @Query("search") search: String?
    ): Response<BeldeVioRes>
}
