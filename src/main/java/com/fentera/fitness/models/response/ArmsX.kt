/*
 * Nullable arm length measurements, mapped like Arms but holding lengths, not girths.
 */
package com.fentera.fitness.models.response

import com.google.gson.annotations.SerializedName

data class ArmsX(
    @SerializedName("arm_length") val arm_length: Double?,
    @SerializedName("lowerarm_length") val lowerarm_length: Double?,
    @SerializedName("upperarm_length") val upperarm_length: Double?
)
