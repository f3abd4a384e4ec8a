/*
 * Gson request body that sets the liked state of a program for one profile.
 */
package com.fentera.fitness.models.request

import com.google.gson.annotations.SerializedName

data class LikeTrainingProgramReq (
    @SerializedName("is_liked")
    val isLiked: Boolean,
    @SerializedName("user_profile")
    val profileId: Int
)
