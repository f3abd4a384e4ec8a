/*
 * Holds one advertisement's content entry read from JSON with Gson, where @SerializedName maps
 * wire keys like redirect_url onto camelCase properties.
 */
package com.fentera.fitness.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so absent keys leave fields null.
 */
data class AdvertisementContents(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title:String? = null,
    @SerializedName("message") val message:String? = null,
    @SerializedName("description") val description:String? = null,
    @SerializedName("redirect_url") val redirectUrl:String? = null,
    @SerializedName("language_code") val languageCode:String? = null,
    @SerializedName("image") val image:String? = null,
    @SerializedName("advertisement") val advertisement:Int? = null
)
