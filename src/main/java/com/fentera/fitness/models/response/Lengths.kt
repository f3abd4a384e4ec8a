/*
 * Gson model grouping body lengths: overall height plus nested ArmsX, LegsX and TorsoX objects,
 * each nullable.
 */
package com.fentera.fitness.models.response

import com.google.gson.annotations.SerializedName

data class Lengths(
    @SerializedName("arms")
    val arms: ArmsX?,
    @SerializedName("height")
    val height: Double?,
    @SerializedName("legs")
    val legs: LegsX?,
    @SerializedName("torso")
    val torso: TorsoX?
)
