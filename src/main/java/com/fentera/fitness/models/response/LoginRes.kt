/*
 * Gson model of a login response extending BaseResponse: auth key, account-created and has-profile
 * flags, and nested user data.
 */
package com.fentera.fitness.models.response

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.annotations.SerializedName
import com.fentera.fitness.models.user.UserData

/**
 * googleSocialResponse has no SerializedName and is mutable, so it can hold the Google sign-in
 * account next to the parsed fields.
 */
data class LoginRes(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("is_account_created")
    val isAccountCreated: Boolean = false,
    @SerializedName("has_profile")
    val hasProfile: Boolean = false,
    var googleSocialResponse: GoogleSignInAccount? = null,
    @SerializedName("user_data")
    val userData: UserData? = null
): BaseResponse()
