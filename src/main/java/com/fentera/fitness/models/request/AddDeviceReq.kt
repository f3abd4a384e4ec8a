/*
 * Gson request body describing a device to add, sent under snake_case JSON keys.
 */
package com.fentera.fitness.models.request

import com.google.gson.annotations.SerializedName

/**
 * mobileType defaults to android and displayName to null; the other three fields must be passed.
 */
data class AddDeviceReq(
    @SerializedName("device_uuid")
    val deviceUuid: String?,
    @SerializedName("model_name")
    val modelName: String?,
    @SerializedName("user_profile")
    var userProfile: Int?,
    @SerializedName("mobile_type")
    var mobileType: String = "android",
    @SerializedName("display_name")
    var displayName: String? = null
)
