/*
 * Gson fills this profile-creation reply from the keys data, errors and user_data. Any of the
 * three is null when its key is missing from the JSON.
 */
package com.fentera.fitness.models.response

import com.fentera.fitness.models.user.UserData
import com.fentera.fitness.models.user.UserProfile

import com.google.gson.annotations.SerializedName

data class CreateProfileRes (
    @SerializedName("data")
    val data: UserProfile?,
    @SerializedName("errors")
    val errors: CreateProfileErrors?,
    @SerializedName("user_data")
    val userData: UserData?
): BaseResponse()
