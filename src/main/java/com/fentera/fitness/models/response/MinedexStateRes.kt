/*
 * Carries only the nullable integer "state" from a Gson-parsed reply.
 */
package com.fentera.fitness.models.response

import com.google.gson.annotations.SerializedName

data class MinedexStateRes(
    @SerializedName("state")
    val state: Int?,
)
