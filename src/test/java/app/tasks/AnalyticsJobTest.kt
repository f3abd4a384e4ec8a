package app.tasks

import android.view.View
import app.AppRun
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.skandikafitness.R
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standins.BackendServer
import standins.StandInRunner
import java.io.File

/**
 * The events the screens log go to Firebase Analytics with the device fields and the
 * profile's id, and crash reports carry the signed-in account's id.
 */
@RunWith(StandInRunner::class)
class AnalyticsJobTest {
    private val backend: BackendServer = AppRun.start()

    @After
    fun stop() {
        backend.stop()
    }

    /** The app's log (the tracker logs each event after handing it to FirebaseAnalytics). */
    private fun log() = File(RuntimeEnvironment.getApplication().filesDir, "fentera_log.txt").readText()

    /** The user id Crashlytics keeps with its open session's reports (under the files of the app Firebase started with). */
    private fun crashReportUserId(): String? =
        File(FirebaseApp.getInstance().applicationContext.filesDir, ".crashlytics.v3").walk()
            .filter { it.name == "user-data" }.maxByOrNull { it.lastModified() }
            ?.let { JSONObject(it.readText()).optString("userId") }

    @Test
    fun screenEventsReachAnalyticsAndCrashReportsCarryTheUserId() {
        backend.createAccount("anna@example.com", "secret123")
        val intent = AppRun.signIn("anna@example.com", "secret123")
        val account = backend.account("anna@example.com").id.toString()
        AppRun.waitFor { crashReportUserId() == account }
        PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH, true)
        val home = AppRun.openHome(intent)
        for (id in listOf(R.id.llMore, R.id.cardLanguage)) {
            home.findViewById<View>(id).performClick()
            AppRun.idle()
        }

        for (event in listOf("TAP_EMAIL_PASSWORD_LOGIN", "MORE_SCREEN", "LANGUAGE_SETTING_SCREEN")) {
            AppRun.waitFor { log().contains("AnalyticsTracker: $event :: ") }
        }
        val more = log().lines().first { it.startsWith("AnalyticsTracker: MORE_SCREEN :: ") }
        assertTrue(more, listOf("platform=Android", "version_name=1.9", "SDK_INT=").all { more.contains(it) })
        assertTrue(log().contains("AnalyticsTracker: User ID : "))
        assertEquals(account, crashReportUserId())
    }
}
