/*
 * Training program entry read by Gson; @Parcelize makes it Parcelable, so it can be put in a
 * Bundle.
 */
package com.fentera.fitness.models.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so a missing key keeps 0, "" or null.
 */
@Parcelize
data class TrainingProgramRes(

    @SerializedName("id")
    val id: Int? = 0,

    @SerializedName("name")
    val name: String? = "",

    @SerializedName("device_type")
    val deviceType: String? = "",

    @SerializedName("type")
    val type: String? = "",

    @SerializedName("image")
    val image: String? = null,

    ) : Parcelable
