/*
 * Response type extending BaseResponse with an optional OTP expiry in seconds that defaults to
 * null.
 */
package com.fentera.fitness.models.response

import g9.c_2

data class ForgotPasswordRes(
    @c_2("otp_expiration_time_in_seconds")
    val otpExpireInSeconds: Int? = null
) : BaseResponse()
