/*
 * Gson request body reporting a session's program, time and averages, with every measurement sent
 * as a string.
 */
package com.fentera.fitness.models.request

import com.google.gson.annotations.SerializedName

/**
 * The isTorvaRel property is serialized under the open_goal key, and device defaults to the string
 * 1 when not given.
 */
data class AddRemoteSessionReq(
    @SerializedName("user_profile")
    val userProfile: String?,
    @SerializedName("program")
    val program: String?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("avg_speed")
    val avgSpeed: String?,
    @SerializedName("avg_rpm")
    val avgRpm: String?,
    @SerializedName("total_distance")
    val totalDistance: String?,
    @SerializedName("avg_calories")
    val avgCalories: String?,
    @SerializedName("device")
    val device: String? = "1",
    @SerializedName("open_goal")
    val isTorvaRel: Boolean = false,
    @SerializedName("avg_bpm")
    val avgBpm: String?,
)
