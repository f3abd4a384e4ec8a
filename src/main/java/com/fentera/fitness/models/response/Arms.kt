/*
 * Nullable arm girth measurements whose property names mirror their snake_case JSON keys.
 */
package com.fentera.fitness.models.response

import com.google.gson.annotations.SerializedName

data class Arms(
    @SerializedName("elbow_girth") val elbow_girth: Double?,
    @SerializedName("upperarm_girth") val upperarm_girth: Double?,
    @SerializedName("wrist_girth") val wrist_girth: Double?
)
