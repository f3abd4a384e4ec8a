package com.fentera.fitness.models.response

import g9.c_2

/** A registration's answer: how long the code sent to the e-mail stays valid. */
data class RegisterRes(
    @c_2("otp_expiration_time_in_seconds")
    val otpExpireInSeconds: Int? = null
) : BaseResponse()
