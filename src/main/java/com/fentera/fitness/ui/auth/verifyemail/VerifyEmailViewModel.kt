package com.fentera.fitness.ui.auth.verifyemail

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.g0_2

/**
 * The OTP screen's state. The requests themselves are the coroutines of app.auth.verifyemail
 * (verifyEmail, verifyPasswordOtp, resendOtp, forgotPassword); their results land here.
 *
 * Repository kinds from SwitchingProvider: 29 for the sign-up OTP calls, 12 for the password ones.
 */
class VerifyEmailViewModel(
    @JvmField val authRepository: app.auth2.AuthRepository,
    @JvmField val passwordRepository: app.auth2.AuthRepository,
    application: Application
) : AndroidViewModel(application) {

    @JvmField
    val context: Context = application

    /** Whether a request is running, under both names the callers use. */
    @JvmField
    val isLoading = g0_2(false)

    @JvmField
    val loading = isLoading

    /** ApiResult of forgotPassword sent again (VerifyEmailStateCollector 0). */
    @JvmField
    val verifyOtpResult = g0_2()

    /** ApiResult of resendOtp (VerifyEmailStateCollector 1). */
    @JvmField
    val setPasswordResult = g0_2()

    /** ApiResult of verifyEmail (VerifyEmailStateCollector 2). */
    @JvmField
    val resendOtpResult = g0_2()

    /** ApiResult of verifyPasswordOtp (VerifyEmailStateCollector 3). */
    @JvmField
    val forgotPasswordResult = g0_2()
}
