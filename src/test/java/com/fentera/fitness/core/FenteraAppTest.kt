package com.fentera.fitness.core

import android.app.NotificationManager
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standins.StandInRunner

/** The start of the app: the manifest's application sets the preference files and the channel. */
@RunWith(StandInRunner::class)
class FenteraAppTest {

    @Test
    fun startingTheAppSetsThePreferencesAndTheNotificationChannel() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is FenteraApp)

        // The preferences every screen reads are ready before any screen starts.
        assertSame(FenteraApp.pref, PreferenceUtils.getPreferences())
        PreferenceUtils.putStringPref(FenteraApp.pref, PreferenceKey.APP_LANGUAGE, "de")
        assertEquals("de", PreferenceUtils.getAppLanguage())

        // The secure file keeps its values (encrypted on disk).
        FenteraApp.securePrefs.edit().putString("probe", "value").commit()
        assertEquals("value", FenteraApp.securePrefs.getString("probe", null))

        val manager = app.getSystemService(NotificationManager::class.java)
        assertNotNull(manager.getNotificationChannel(FenteraApp.NOTIFICATION_CHANNEL_ID))
    }
}
