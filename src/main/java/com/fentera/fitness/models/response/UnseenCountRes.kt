/*
 * Gson model of unseen notification and advertisement counts, each defaulting to 0.
 */
package com.fentera.fitness.models.response

import com.google.gson.annotations.SerializedName

data class UnseenCountRes(
    @SerializedName("notification")
    val notification: Int? = 0,
    @SerializedName("advertisement")
    val advertisement: Int? = 0
)
