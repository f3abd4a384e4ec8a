/*
 * Gson model for head measurements, holding only a nullable neck girth.
 */
package com.fentera.fitness.models.response

import com.google.gson.annotations.SerializedName

data class Head(
    @SerializedName("neck_girth")
    val neck_girth: Double?
)
