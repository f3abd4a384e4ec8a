package app.tasks

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.util.Log
import android.view.View
import app.AppRun
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.google.android.gms.measurement.AppMeasurementService
import com.fentera.skandikafitness.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import standins.BackendServer
import standins.StandInRunner
import java.io.File

/** Job 60: the events the screens log reach Firebase Analytics, and crash reports carry the signed-in user's id. */
@RunWith(StandInRunner::class)
class AnalyticsJobTest {
    private val app = RuntimeEnvironment.getApplication()

    init {
        // As the OS does: the manifest's install-time permissions are granted, and Analytics' own
        // measurement service (play-services-measurement's manifest) answers its bind.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val service = ComponentName(app, AppMeasurementService::class.java)
        val bind = Intent("com.google.android.gms.measurement.START").setComponent(service)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service,
            Robolectric.setupService(AppMeasurementService::class.java).onBind(bind))
        ShadowLog.setLoggable("FA", Log.VERBOSE)
    }

    private val backend: BackendServer = AppRun.start()

    @After
    fun stop() {
        AppRun.closeAll()
        backend.stop()
    }

    private fun analyticsLogged(text: String) = ShadowLog.getLogsForTag("FA").any { it.msg.contains(text) }

    /** The user id Crashlytics keeps with the open session's reports. */
    private fun crashReportUserId(): String? =
        File(app.filesDir, ".crashlytics.v3").walk().firstOrNull { it.name == "user-data" }
            ?.let { JSONObject(it.readText()).optString("userId") }

    @Test
    fun screenEventsReachAnalyticsAndCrashReportsCarryTheUserId() {
        backend.createAccount("anna@example.com", "secret123")
        val intent = AppRun.signIn("anna@example.com", "secret123")
        PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH, true)
        val home = AppRun.openHome(intent)
        for (id in listOf(R.id.llMore, R.id.cardLanguage)) {
            home.findViewById<View>(id).performClick()
            AppRun.idle()
        }

        for (event in listOf("TAP_EMAIL_PASSWORD_LOGIN", "MORE_SCREEN", "LANGUAGE_SETTING_SCREEN")) {
            AppRun.waitFor { analyticsLogged("Logging event: origin=app,name=$event,") }
        }
        AppRun.waitFor { analyticsLogged("Setting user property: user_id(_id), ") }
        AppRun.waitFor { crashReportUserId() != null }
        assertEquals(backend.account("anna@example.com").id.toString(), crashReportUserId())
    }
}
