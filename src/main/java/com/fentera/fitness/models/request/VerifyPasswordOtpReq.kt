package com.fentera.fitness.models.request

import com.google.gson.annotations.SerializedName

/** The code sent to an e-mail to reset its password, with that e-mail. */
data class VerifyPasswordOtpReq @JvmOverloads constructor(
    @SerializedName("otp")
    val otp: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("device_id")
    var deviceId: String? = null
)
