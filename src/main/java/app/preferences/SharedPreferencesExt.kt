package app.preferences

import android.content.SharedPreferences

/** The Kotlin form of the PreferenceUtils helpers that Kotlin callers use. */
fun getPreferences(): SharedPreferences = PreferenceUtils.getPreferences()

@get:JvmName("preferences")
val preferences: SharedPreferences
    get() = PreferenceUtils.getPreferences()

fun SharedPreferences.getStringPref(key: PreferenceKey, defaultValue: String?): String? =
    PreferenceUtils.getStringPref(this, key, defaultValue)

fun SharedPreferences.getBooleanPref(key: PreferenceKey): Boolean = PreferenceUtils.getBooleanPref(this, key)

fun SharedPreferences.getFloatPref(key: PreferenceKey): Float = PreferenceUtils.getFloatPref(this, key)

fun SharedPreferences.putFloatPref(key: PreferenceKey, value: Float) = PreferenceUtils.putFloatPref(this, key, value)
