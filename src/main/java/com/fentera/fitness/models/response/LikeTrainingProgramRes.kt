/*
 * Gson model of a like or unlike result: a detail message, a liked flag and an unliked flag, the
 * last being non-nullable.
 */
package com.fentera.fitness.models.response

import com.google.gson.annotations.SerializedName

data class LikeTrainingProgramRes(

        @SerializedName("detail")
    val detail: String?,
        @SerializedName("liked")
    val liked: Boolean?,
        @SerializedName("unliked")
    val unliked: Boolean
)
