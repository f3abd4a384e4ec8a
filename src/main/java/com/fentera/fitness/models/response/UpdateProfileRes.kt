/*
 * Adds two fields to BaseResponse: one profile under "data" and a profile list under
 * "user_profiles", both defaulting to null.
 */
package com.fentera.fitness.models.response

import com.fentera.fitness.models.user.UserProfile

import com.google.gson.annotations.SerializedName

data class UpdateProfileRes(
    @SerializedName("data")
    val data: UserProfile? = null,
    @SerializedName("user_profiles")
    val userProfiles: ArrayList<UserProfile>? = null,
) : BaseResponse()
