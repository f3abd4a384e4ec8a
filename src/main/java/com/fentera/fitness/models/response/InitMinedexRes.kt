/*
 * Gson model of an init response: id, creation time, link and QR code, all nullable strings, with
 * the timestamp left unparsed.
 */
package com.fentera.fitness.models.response

import com.google.gson.annotations.SerializedName

data class InitMinedexRes(
        @SerializedName("createdAt")
    val createdAt: String?,
        @SerializedName("id")
    val id: String?,
        @SerializedName("link")
    val link: String?,
        @SerializedName("qrcode")
    val qrcode: String?
)
