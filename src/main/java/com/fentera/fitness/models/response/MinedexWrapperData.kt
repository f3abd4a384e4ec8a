package com.fentera.fitness.models.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "minedex_data" holds the nested scan result. userProfile holds an Int, not an
 * object.
 */
data class MinedexWrapperData(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("user_profile")
    val userProfile: Int?,
    @SerializedName("minedex_data")
    val minedexData: MinedexRes?,
)
