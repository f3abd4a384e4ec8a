/*
 * Gson body carrying an optional platform value for notification requests.
 */
package com.fentera.fitness.models.request

import com.google.gson.annotations.SerializedName

data class NotificationReq(
    @SerializedName("platform")
    var platform: String? = null
)
