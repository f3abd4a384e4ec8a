/*
 * Gson maps the JSON keys profile_pic, last_name and first_name to lists of error messages, one
 * list per field. Each list is null when its key is absent.
 */
package com.fentera.fitness.models.response

import com.google.gson.annotations.SerializedName

data class CreateProfileErrors (
    @SerializedName("profile_pic")
    val profilePicErrors: List<String>?,
    @SerializedName("last_name")
    val lastNameErrors: List<String>?,
    @SerializedName("first_name")
    val firstNameErrors: List<String>?
): BaseResponse()
