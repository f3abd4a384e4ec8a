package com.fentera.fitness.models.user

import com.fentera.fitness.roomdb.entities.LocalUserProfile

import com.google.gson.annotations.SerializedName

import java.util.Locale

data class UserProfile(
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("height")
    val height: String?,
    @SerializedName("height_scale")
    val heightScale: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("profile_pic")
    var profilePic: String?,
    @SerializedName("user")
    val user: Int?,
    @SerializedName("weight")
    val weight: String?,
    @SerializedName("weight_scale")
    val weightScale: String?,
    @SerializedName("min_age")
    val minAge: Int?,
    @SerializedName("max_age")
    val maxAge: Int?,
    @SerializedName("is_default")
    var isDefault: Boolean?,
    @SerializedName("is_main")
    var isMain: Boolean?,
    @SerializedName("email")
    var email: String? = null,

    @SerializedName("birth_date")
    var birthDate: String? = null,
    ) {
    // Heights in feet are returned as stored; other scales are truncated to a whole number.
    fun getRoundHeight(): String? {
        // For example "170.6" cm gives "170"; a null height yields the text "null", and
        // non-numeric text throws NumberFormatException.
        return if("ft".lowercase(Locale.ENGLISH) == heightScale?.lowercase(Locale.ENGLISH)) height else {
            "${height?.toFloat()?.toInt()}"
        }
    }

    /**
     * Same truncation as height, for every scale: "72.9" gives "72".
     */
    fun getRoundWeight(): String {
        return "${weight?.toFloat()?.toInt()}"
    }

    /**
     * Throws if id is null. The key, main user id, remember-me, account type and notification
     * choice are local-only and come from the caller; isMainProfile and isLoginUser replace this
     * object's isMain and isDefault, and email replaces its email.
     */
    fun toLocalUserProfile(key: String, mainProfileId: Int, isMainProfile: Boolean?, isLoginUser: Boolean?, email: String?, rememberMe: Boolean? = false, socialAccountType: String? = null, allowNotification: Boolean = true) = LocalUserProfile(
        mainProfileId,
        displayName,
        firstName,
        gender,
        height,
        heightScale,
        id!!,
        lastName,
        profilePic,
        user,
        weight,
        weightScale,
        minAge,
        maxAge,
        isLoginUser,
        key,
        isMainProfile,
        email,
        rememberMe,
        socialAccountType,
        allowNotification,
        birthDate
    )
}
