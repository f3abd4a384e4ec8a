/*
 * Parcelable record of one training session as parsed by Gson, with its averages, distance and
 * time held as strings.
 */
package com.fentera.fitness.models.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Since every parameter has a default, Kotlin emits a no-arg constructor, so keys missing from the
 * JSON keep these defaults; avgBpm, program and device default to null.
 */
@Parcelize
data class TrainingSessionRes(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("avg_speed")
    val avgSpeed: String? = "",
    @SerializedName("avg_rpm")
    val avgRpm: String? = "",
    @SerializedName("avg_calories")
    val avgCalories: String? = "",
    @SerializedName("total_distance")
    val totalDistance: String? = "",
    @SerializedName("created_at")
    val createdAt: String? = "",
    @SerializedName("time")
    val time: String? = "",
    @SerializedName("params")
    val params: String? = "",
    @SerializedName("user_data")
    val userData: Int? = 0,
    @SerializedName("program")
    val program: TrainingProgramRes? = null,
    @SerializedName("device")
    val device: BleDevice? = null,
    @SerializedName("avg_bpm")
    val avgBpm: String? = null,
) : Parcelable
