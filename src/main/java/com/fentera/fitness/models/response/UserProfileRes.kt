/*
 * Extends BaseResponse with an optional UserProfile in data, which is null by default.
 */
package com.fentera.fitness.models.response

import com.fentera.fitness.models.user.UserProfile
import g9.c_2

data class UserProfileRes(
    @c_2("data") val data: UserProfile? = null
) : BaseResponse()
