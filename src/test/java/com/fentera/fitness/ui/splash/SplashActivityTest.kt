/*
 * Launches SplashActivity from the package's launcher intent and follows the next started activity
 * to check routing with and without a stored token. Then sets the saved language preference and
 * the JVM default locale and reads the locale that a newly opened SignInActivity ends up with.
 */
package com.fentera.fitness.ui.splash

import app.AppRun
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.core.FenteraApp
import com.fentera.fitness.ui.auth.login.SignInActivity
import com.fentera.fitness.ui.dashboard.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standins.BackendServer
import standins.StandInRunner
import java.util.Locale

/** The launcher: routes by the stored session; every screen speaks the saved app language. */
@RunWith(StandInRunner::class)
class SplashActivityTest {
    private val backend: BackendServer = AppRun.start()
    private val deviceLocale = Locale.getDefault()

    @After fun stop() { backend.stop(); Locale.setDefault(deviceLocale) }

    private fun launch(): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Ensures the manifest's launcher really is SplashActivity, so the test starts where a
        // user's tap would.
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        return AppRun.open(SplashActivity::class.java, launcher)
    }

    @Test
    fun theLauncherOpensSignInWithoutASessionAndHomeWithOne() {
        val first = launch()
        assertEquals(SignInActivity::class.java.name, AppRun.next(first)!!.component!!.className)
        assertTrue(first.isFinishing)

        // A token the backend knows, stored as the session, is what the second launch finds.
        PreferenceUtils.putStringPref(FenteraApp.pref, PreferenceKey.CURRENT_USER_TOKEN, backend.issueToken(
            backend.createAccount("ada@example.com", "Secret#123").email))
        val second = launch()
        assertEquals(HomeActivity::class.java.name, AppRun.next(second)!!.component!!.className)
    }

    @Test
    fun screensUseTheSavedLanguageElseTheDeviceLanguageElseEnglish() {
        PreferenceUtils.putStringPref(FenteraApp.pref, PreferenceKey.APP_LANGUAGE, "de")
        val signIn = AppRun.open(SignInActivity::class.java)
        assertEquals("de", signIn.resources.configuration.locales[0].language)
        assertEquals("Anmelden", signIn.binding.btnSignIn.text.toString())

        PreferenceUtils.putStringPref(FenteraApp.pref, PreferenceKey.APP_LANGUAGE, "")
        Locale.setDefault(Locale.FRANCE)
        assertEquals("fr", AppRun.open(SignInActivity::class.java).resources.configuration.locales[0].language)

        // With no saved language, French is kept, while a Spanish device locale is expected to
        // fall back to English.
        Locale.setDefault(Locale("es", "ES"))
        assertEquals("en", AppRun.open(SignInActivity::class.java).resources.configuration.locales[0].language)
    }
}
