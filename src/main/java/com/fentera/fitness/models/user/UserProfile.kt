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
     * Throws if id is null, or if both userId and user are null. The user column falls back to
     * this profile's user, while userId always stores this.user. The isDefault, isMain and email
     * arguments replace this object's own values.
     */
    fun toLocalUserProfile(key : String, userId: Int? = null, isDefault: Boolean?,isMain: Boolean?,email: String?, isSynced: Boolean? = false, localPath: String? = null, isLocal: Boolean) = LocalUserProfile(
        user = userId?:user!!,
        displayName = displayName,
        firstName = firstName,
        gender = gender,
        height = height,
        heightScale = heightScale,
        id = id!!,
        lastName = lastName,
        profilePic = profilePic,
        userId = this.user,
        weight = weight,
        weightScale = weightScale,
        minAge = minAge,
        maxAge = maxAge,
        isMain = isMain,
        email = email,
        userTempId = key,
        isDefault = isDefault,
        isSynced = isSynced,
        localPath = localPath,
        is_local = isLocal,
        birthDate = birthDate
    )
}
