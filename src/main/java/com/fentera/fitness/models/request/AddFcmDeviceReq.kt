/*
 * Gson request body sending a push registration id with the device's country, language and
 * timezone.
 */
package com.fentera.fitness.models.request

import com.google.gson.annotations.SerializedName

/**
 * registrationId and type are non-nullable; timezone has no default, so callers must pass it, even
 * as null.
 */
data class AddFcmDeviceReq(
    @SerializedName("device_id")
    val deviceId: String? = null,
    @SerializedName("registration_id")
    val registrationId: String,
    @SerializedName("type")
    val type: String = "android",
    @SerializedName("country_code")
    var countryCode: String? = null,
    @SerializedName("language_code")
    var languageCode: String? = null,
    @SerializedName("timezone")
    var timezone: String?,
)
