/*
 * Drives the activity that opens when a finished body scan is reported, in three states: app not
 * running, Home open, and another screen open. DialogRequests is registered on the default
 * EventBus when the test instance is made. It records each device address sent to the device
 * details screen through the show-data-dialog event, so the tests can check that request without
 * opening that screen. Teardown unregisters it and clears sticky events and the recent-screen
 * list, because all three are process-wide and would leak into the next test.
 */
package com.fentera.fitness.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.AppRun
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import app.tracking.RecentActivities
import com.fentera.fitness.core.FenteraApp
import com.fentera.fitness.ui.auth.login.SignInActivity
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.fitness.ui.splash.SplashActivity
import com.fentera.skandikafitness.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.minedex.ShowMinedexDataDialogEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import standins.BackendServer
import standins.StandInRunner

/** The notification of a finished body scan leads back into the app through ScanningActivity. */
@RunWith(StandInRunner::class)
class ScanningActivityTest {
    private val backend: BackendServer = AppRun.start()

    /** What the device details screen is asked to show (ShowMinedexDataDialogEvent). */
    class DialogRequests {
        val addresses = ArrayList<String?>()
        @Subscribe fun on(event: ShowMinedexDataDialogEvent) { addresses.add(event.deviceAddress) }
    }
    /**
     * Registering at construction means it already listens before any activity in a test is
     * created.
     */
    private val dialogRequests = DialogRequests().also { EventBus.getDefault().register(it) }

    @After fun stop() {
        EventBus.getDefault().unregister(dialogRequests)
        backend.stop()
        // Sticky events stay on the default bus after a test ends, so they are removed here.
        EventBus.getDefault().removeAllStickyEvents()
        RecentActivities.getActivityNames().clear()
    }

    /** The notification's intent, as MinedexConnectHandler builds it. */
    private fun fromNotification() = Intent(RuntimeEnvironment.getApplication(), ScanningActivity::class.java)
        .putExtra("snailcle_device_address", "AA:BB:CC:DD:EE:FF")

    @Test
    fun aFinishedScanReopensTheAppAtHomeWithTheScanResult() {
        RecentActivities.getActivityNames().clear()
        // A stored token for a real account makes the user count as signed in, so the splash
        // screen routes to Home.
        PreferenceUtils.putStringPref(FenteraApp.pref, PreferenceKey.CURRENT_USER_TOKEN,
            backend.issueToken(backend.createAccount("ada@example.com", "Secret#123").email))

        val scanning = Robolectric.buildActivity(ScanningActivity::class.java, fromNotification()).create().get()
        // With no screen recorded as running, the scanning activity relaunches the app through the
        // splash screen.
        val launch = AppRun.next(scanning)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = AppRun.open(SplashActivity::class.java, launch)
        val home = AppRun.next(splash)!!
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // The splash screen passes the scan flag and the device address on to Home.
        assertTrue(home.getBooleanExtra("is_scanning_completed", false))
        assertEquals("AA:BB:CC:DD:EE:FF", home.getStringExtra("snailcle_device_address"))
        // Home, started so, asks the scanned device's details for the result a second later.
        AppRun.openHome(home)
        // Exactly one request is expected, and it is for the scanned device.
        assertEquals(listOf("AA:BB:CC:DD:EE:FF"), dialogRequests.addresses)
    }

    @Test
    fun aFinishedScanOverHomeAsksTheScannedDevicesDetailsForTheResult() {
        backend.createAccount("ada@example.com", "Secret#123")
        AppRun.openHome(AppRun.signIn("ada@example.com", "Secret#123"))
        val scanning = Robolectric.buildActivity(ScanningActivity::class.java, fromNotification()).create().get()
        // With Home already open the activity finishes at once instead of relaunching, and idle
        // runs the queued work before the request is checked.
        assertTrue(scanning.isFinishing)
        AppRun.idle()
        assertEquals(listOf("AA:BB:CC:DD:EE:FF"), dialogRequests.addresses)
    }

    @Test
    fun aFinishedScanOverAnotherScreenShowsTheSavedMessage() {
        RecentActivities.getActivityNames().clear()
        val signIn = AppRun.open(SignInActivity::class.java)
        val scanning = Robolectric.buildActivity(ScanningActivity::class.java, fromNotification()).create().get()
        assertTrue(scanning.isFinishing)
        // idle lets the message reach the sign-in screen's view tree before it is searched.
        AppRun.idle()

        val message = signIn.getString(R.string.minedex_configuartion_saved_toast)
        assertTrue(shows(signIn.window.decorView, message))
    }

    /**
     * Walks the view tree depth-first and matches a TextView whose whole text equals the message;
     * any other leaf view counts as no match.
     */
    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }
}
