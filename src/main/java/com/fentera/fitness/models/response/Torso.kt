/*
 * Three nullable girth values parsed by Gson; the property names are the snake_case JSON keys
 * unchanged.
 */
package com.fentera.fitness.models.response

import com.google.gson.annotations.SerializedName

data class Torso(
    @SerializedName("bust_girth")
    val bust_girth: Double?,
    @SerializedName("hip_girth")
    val hip_girth: Double?,
    @SerializedName("waist_girth")
    val waist_girth: Double?,
)
