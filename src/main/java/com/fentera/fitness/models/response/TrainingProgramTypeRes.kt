/*
 * Holds a Gson-parsed list of training program types read from the JSON key "results".
 */
package com.fentera.fitness.models.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

data class TrainingProgramTypeRes(
    @SerializedName("results")
    val results: List<TrainingProgramType>?
) {
    /**
     * Only the entries, not the wrapper, can be parcelled.
     */
    @Parcelize
    data class TrainingProgramType(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?
    ) : Parcelable
}
