/*
 * Gson-parsed scan result whose girths, lengths and scanId are each nullable, so callers must
 * null-check them.
 */
package com.fentera.fitness.models.response

import com.google.gson.annotations.SerializedName

data class MinedexRes(
    @SerializedName("girths")
    val girths: Girths?,
    @SerializedName("lengths")
    val lengths: Lengths?,
    @SerializedName("scanId")
    val scanId: String?
)
