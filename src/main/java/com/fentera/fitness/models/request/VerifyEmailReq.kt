package com.fentera.fitness.models.request

import com.google.gson.annotations.SerializedName

/** The code sent to an e-mail at sign-up, with that e-mail. */
data class VerifyEmailReq @JvmOverloads constructor(
    @SerializedName("otp")
    val otp: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("device_id")
    var deviceId: String? = null
)
