/*
 * Gson model of a token response holding access, ID and refresh tokens, expiry, scope, token type
 * and email.
 */
package com.fentera.fitness.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so absent keys keep empty strings or 0, but explicit JSON nulls
 * still give null.
 */
data class GoogleFitAccessToken(

    @Expose
    @SerializedName("access_token")
    var access_token: String? = "",

    @Expose
    @SerializedName("expires_in")
    var expires_in: Long? = 0,

    @Expose
    @SerializedName("id_token")
    var id_token: String? = "",

    @Expose
    @SerializedName("refresh_token")
    var refresh_token: String? = "",

    @Expose
    @SerializedName("scope")
    var scope: String? = "",

    @Expose
    @SerializedName("token_type")
    var token_type: String? = "",

    @Expose
    @SerializedName("email")
    var email: String? = ""
)
