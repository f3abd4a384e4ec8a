package com.fentera.fitness.ui.dashboard

import android.view.View
import android.widget.TextView
import app.AppRun
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.ui.dashboard.devices.DevicesFragment
import com.fentera.fitness.ui.dashboard.home.HomeFragment
import com.fentera.skandikafitness.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standins.BackendServer
import standins.StandInRunner

/** The walkthrough balloons on the first Home after sign-in, and More's Help restarting them. */
@RunWith(StandInRunner::class)
class WalkthroughJobTest {
    private val backend: BackendServer = AppRun.start()

    @After
    fun stop() = backend.stop()

    private fun walkthroughDone() = PreferenceUtils.getBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH)

    @Test
    fun theFirstHomeWalksThroughItsBalloonsUntilOkAndHelpRestartsThem() {
        backend.createAccount("anna@example.com", "secret123")
        val home = AppRun.openHome(AppRun.signIn("anna@example.com", "secret123"))
        val fragment = AppRun.screen(home) as HomeFragment
        val first = fragment.notificationBalloonFactory.value
        assertTrue(first.isShowing)
        assertEquals(home.getString(R.string.wt_notifications), first.getContentView().findViewById<TextView>(R.id.tvTitle).text)

        // With the announcement card closed to its tab, Next moves on to the announcement balloon; its OK ends it.
        home.findViewById<View>(R.id.flAnnouncementClose).performClick()
        first.getContentView().findViewById<View>(R.id.tvNext).performClick()
        AppRun.idle()
        val second = fragment.announcementBalloonFactory.value
        assertTrue(!first.isShowing && second.isShowing)
        second.getContentView().findViewById<View>(R.id.tvNext).performClick()
        assertTrue(!second.isShowing && walkthroughDone())

        // A second Home shows none.
        home.findViewById<View>(R.id.llMore).performClick()
        AppRun.idle()
        home.findViewById<View>(R.id.clHome).performClick()
        AppRun.idle()
        assertFalse((AppRun.screen(home) as HomeFragment).notificationBalloonFactory.value.isShowing)

        // More -> Help clears the flag and opens the walkthrough's first step, whose balloon shows again.
        home.findViewById<View>(R.id.llMore).performClick()
        AppRun.idle()
        home.findViewById<View>(R.id.cardHelp).performClick()
        AppRun.idle()
        assertFalse(walkthroughDone())
        val devices = AppRun.screen(home) as DevicesFragment
        AppRun.waitFor { devices.getBalloon().isShowing }

        // Home shows it again; with the announcement card open (no tab to point at) Next ends it.
        home.findViewById<View>(R.id.clHome).performClick()
        AppRun.idle()
        val again = AppRun.screen(home) as HomeFragment
        assertTrue(again.notificationBalloonFactory.value.isShowing)
        home.findViewById<View>(R.id.clAnnouncementFloating).performClick()
        again.notificationBalloonFactory.value.getContentView().findViewById<View>(R.id.tvNext).performClick()
        AppRun.idle()
        assertTrue(walkthroughDone() && !again.announcementBalloonFactory.value.isShowing)
    }
}
