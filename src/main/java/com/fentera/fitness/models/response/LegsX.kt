/*
 * Gson model holding a single leg length, the inside leg height.
 */
package com.fentera.fitness.models.response

import com.google.gson.annotations.SerializedName

data class LegsX(
    @SerializedName("inside_leg_height")
    val inside_leg_height: Double?
)
