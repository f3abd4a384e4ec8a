package com.fentera.fitness.core

import android.app.Application
import android.content.SharedPreferences

/** The application: holds the preference files the whole app reads. */
class FenteraApp : Application() {
    companion object {
        lateinit var pref: SharedPreferences
        lateinit var securePrefs: SharedPreferences
    }
}
