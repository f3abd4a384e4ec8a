/*
 * Gson login body carrying email and password on top of DeviceIdReq.
 */
package com.fentera.fitness.models.request

import com.google.gson.annotations.SerializedName

data class LoginReq(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String
) : DeviceIdReq()
