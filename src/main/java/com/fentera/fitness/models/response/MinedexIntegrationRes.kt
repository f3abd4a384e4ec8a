/*
 * Gson reads the JSON "data" object into this field, leaving it null when absent.
 */
package com.fentera.fitness.models.response

import com.google.gson.annotations.SerializedName

data class MinedexIntegrationRes(
    @SerializedName("data")
    val `data`: MinedexWrapperData?
) : BaseResponse()
