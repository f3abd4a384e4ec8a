/*
 * Checks More > Notifications, whose switch shows and changes the push setting. openSettings opens
 * the screen and waits until the switch shows allowed. Turning it off must change both the backend
 * account and the local profile read through the view model's DAO. When the backend fails the
 * request, the switch returns to on, a snackbar appears, and neither store changes.
 */
package com.fentera.fitness.ui.dashboard.more.notificationsettings

import android.view.View
import android.widget.TextView
import app.AppRun
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standins.BackendServer
import standins.StandInRunner

/** More > Notifications shows whether pushes are allowed; its switch saves the change on the backend and locally. */
@RunWith(StandInRunner::class)
class NotificationSettingsJobTest {
    /**
     * A fresh backend for each test object, stopped after each test.
     */
    private val backend: BackendServer = AppRun.start()

    @After
    fun stop() {
        backend.stop()
    }

    /** Signs a new user in and opens More > Notifications, its switch showing "allowed". */
    private fun openSettings(): Pair<HomeActivity, NotificationSettingsFragment> {
        backend.createAccount("anna@example.com", "secret123")
        val intent = AppRun.signIn("anna@example.com", "secret123")
        PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH, true)
        val home = AppRun.openHome(intent)
        // Taps More, then the Notifications card, idling after each click so the navigation can
        // finish.
        for (id in listOf(R.id.llMore, R.id.cardNotifications)) {
            home.findViewById<View>(id).performClick()
            AppRun.idle()
        }
        val fragment = AppRun.screen(home) as NotificationSettingsFragment
        // The switch is a view whose selected state stands for "allowed", and it loads after the
        // screen opens.
        AppRun.waitFor { switch(home).isSelected }
        return home to fragment
    }

    private fun switch(home: HomeActivity) = home.findViewById<View>(R.id.clSwitch)

    /**
     * runBlocking calls the suspending DAO from the test thread; the !! fails if there is no local
     * profile.
     */
    private fun localAllowed(fragment: NotificationSettingsFragment) =
        runBlocking { (fragment.viewModel.value as NotificationSettingsViewModel).userProfileDao.getCurrentLocalProfile() }!!.allowNotification

    @Test
    fun turningNotificationsOffIsSavedOnTheBackendAndLocally() {
        val (home, fragment) = openSettings()

        switch(home).performClick()
        // The local profile is saved after the backend answers, so waiting on it covers both
        // stores.
        AppRun.waitFor { !localAllowed(fragment) }

        assertEquals(false, backend.account("anna@example.com").allowNotification)
        assertEquals(false, switch(home).isSelected)
    }

    @Test
    fun aRefusedChangeKeepsTheOldValueAndSaysWhy() {
        val (home, fragment) = openSettings()
        // failNext(502, 1) makes the backend fail the next request with HTTP 502.
        backend.failNext(502, 1)

        switch(home).performClick()
        AppRun.waitFor { home.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        // After the error the switch goes back to selected, matching the value that was kept.
        AppRun.waitFor { switch(home).isSelected }

        assertTrue(backend.account("anna@example.com").allowNotification)
        assertTrue(localAllowed(fragment))
    }
}
