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

/** PreferenceUtils.putStringPref in its Kotlin form. */
fun saveStringPref(prefs: SharedPreferences, key: PreferenceKey, value: String?) =
    PreferenceUtils.putStringPref(prefs, key, value)

/** Keeps the user's profiles under PreferenceKey.PROFILE_LIST (PreferenceUtils.saveProfileList). */
fun List<*>.saveProfileList() = PreferenceUtils.saveProfileList(ArrayList(this))
fun SharedPreferences.getFloatPref(key: PreferenceKey): Float = PreferenceUtils.getFloatPref(this, key)

fun SharedPreferences.putFloatPref(key: PreferenceKey, value: Float) = PreferenceUtils.putFloatPref(this, key, value)
