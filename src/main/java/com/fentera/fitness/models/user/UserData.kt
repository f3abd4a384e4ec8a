/*
 * Maps a user JSON object through Gson by snake_case keys, with each field nullable.
 */
package com.fentera.fitness.models.user

import com.fentera.fitness.models.response.AppUser

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserData(
    @Expose
    @SerializedName("email")
    val email: String?,
    @Expose
    @SerializedName("first_name")
    val firstName: String?,
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("is_email_verified")
    val isEmailVerified: Boolean?,
    @Expose
    @SerializedName("app_user")
    val appUser: AppUser?,
    @Expose
    @SerializedName("last_name")
    val lastName: String?
)
