/*
 * Holds the account-level user record parsed from JSON with Gson, including its UserProfile list
 * and account settings, while the raw unit_choice string stays private and callers read it as a
 * UnitSystem through getUnitChoice.
 */
package com.fentera.fitness.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fentera.fitness.models.user.UserProfile
import app.tasks.UnitSystem

/**
 * Only the last four properties have defaults, so Kotlin callers must pass the first five, and a
 * null or missing unit_choice yields Metric.
 */
data class AppUser(
    @Expose @SerializedName("is_news_latter_subscriber")  val isNewsLatterSubscriber: Boolean?,
    @Expose @SerializedName("social_profile_url")val socialProfileUrl: String?,
    @Expose @SerializedName("is_agreed_terms")val isAgreedTerms: Boolean?,
    @Expose @SerializedName("is_social_logged")val isSocialLogged: Boolean?,
    @Expose @SerializedName("user_profiles")val userProfiles: ArrayList<UserProfile>?,
    @Expose @SerializedName("social_account_type")val socialAccountType: String? = null,
    @Expose @SerializedName("default_profile")val defaultProfile: String? = null,
    @Expose @SerializedName("allow_notification")val allowNotification: Boolean? = true,
    @Expose @SerializedName("unit_choice") private val unitChoice: String? = null
) {
    // Anything other than "imperial" falls back to metric
    fun getUnitChoice(): UnitSystem = when (unitChoice) {
        "imperial" -> UnitSystem.Imperial
        else -> UnitSystem.Metric
    }
}
