/*
 * Gson request body for changing a password: the current password plus password1 and password2,
 * all required.
 */
package com.fentera.fitness.models.request

import com.google.gson.annotations.SerializedName

data class ChangePasswordReq(
    @SerializedName("current_password")
    val currentPassword: String,
    @SerializedName("password1")
    val password1: String,
    @SerializedName("password2")
    val password2: String
)
