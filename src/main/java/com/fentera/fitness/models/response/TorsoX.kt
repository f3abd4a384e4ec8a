/*
 * Gson-parsed torso width, length and height values; each Double is nullable, and the property
 * names keep the snake_case JSON keys.
 */
package com.fentera.fitness.models.response

import com.google.gson.annotations.SerializedName

data class TorsoX(
    @SerializedName("across_back_shoulder_width")
    val across_back_shoulder_width: Double?,
    @SerializedName("shoulder_length")
    val shoulder_length: Double?,
    @SerializedName("torso_height")
    val torso_height: Double?,
)
