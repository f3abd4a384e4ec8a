/*
 * Gson model of ankle, calf and thigh girths, each a nullable Double that may be null.
 */
package com.fentera.fitness.models.response

import com.google.gson.annotations.SerializedName

data class Legs(
    @SerializedName("ankle_girth")
    val ankle_girth: Double?,
    @SerializedName("calf_girth")
    val calf_girth: Double?,
    @SerializedName("thigh_girth")
    val thigh_girth: Double?
)
