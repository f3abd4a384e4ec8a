/*
 * Gson fills this QR reply, putting the JSON key "id" into jobOrderID. Only time and state are
 * var, so callers can change them after parsing.
 */
package com.fentera.fitness.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MinedexQrRes(
    @Expose
    @SerializedName("time")
    var time: Long,

    @Expose
    @SerializedName("id")
    val jobOrderID: String?,

    @Expose
    @SerializedName("link")
    val link: String?,

    @Expose
    @SerializedName("qrcode")
    val qrcode: String?,

    @Expose
    @SerializedName("state")
    var state: Int?,

    @Expose
    @SerializedName("deviceAddress")
    val deviceAddress: String
)
