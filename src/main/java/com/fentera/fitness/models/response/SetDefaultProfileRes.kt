package com.fentera.fitness.models.response

import com.google.gson.annotations.SerializedName

/**
 * Answer to making a profile the default: id is the profile now default (null when absent).
 */
data class SetDefaultProfileRes(
    @SerializedName("id")
    val id: Int? = null
) : BaseResponse()
