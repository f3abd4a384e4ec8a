/*
 * Holds an optional token read from the JSON "token" key, alongside BaseResponse's fields.
 */
package com.fentera.fitness.models.response

import com.google.gson.annotations.SerializedName

data class VerifyPasswordOtpRes(
    @SerializedName("token")
    val token : String? = null
) : BaseResponse()
