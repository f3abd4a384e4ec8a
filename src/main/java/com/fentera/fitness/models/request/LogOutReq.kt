/*
 * Gson logout body; default Gson settings leave out a null device id.
 */
package com.fentera.fitness.models.request

import com.google.gson.annotations.SerializedName

data class LogOutReq(
    @SerializedName("device_id")
    var deviceId: String? = null
)
