/*
 * Adds to BaseResponse the user data read from the JSON key "user_data", which may be null.
 */
package com.fentera.fitness.models.response

import com.fentera.fitness.models.user.UserData

import com.google.gson.annotations.SerializedName

data class UpdateUserSettingsRes(
    @SerializedName("user_data")
    val userData: UserData?
) : BaseResponse()
