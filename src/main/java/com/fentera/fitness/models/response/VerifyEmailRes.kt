package com.fentera.fitness.models.response

import com.fentera.fitness.models.user.UserData
import g9.c_2

/**
 * Class use for verify email response
 */
data class VerifyEmailRes(
    @c_2("token") val token: String? = null,
    @c_2("user_data") val userData: UserData? = null,
) : BaseResponse()
