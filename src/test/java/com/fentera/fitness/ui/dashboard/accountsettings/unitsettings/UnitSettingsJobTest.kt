/*
 * Signs in a user whose backend unit choice is imperial, navigates Profile, the arrow and Unit
 * settings, then switches to metric and back. unit reads MEASURE_UNIT and returns null when it is
 * unset. Each step waits until the backend account and the preference agree.
 */
package com.fentera.fitness.ui.dashboard.accountsettings.unitsettings

import android.view.View
import app.AppRun
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.skandikafitness.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standins.BackendServer
import standins.StandInRunner

/** Unit settings load the account's choice and switch it on the backend and in MEASURE_UNIT. */
@RunWith(StandInRunner::class)
class UnitSettingsJobTest {
    private val backend: BackendServer = AppRun.start()

    @After
    fun stop() = backend.stop()

    private fun unit() = PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.MEASURE_UNIT, null)

    @Test
    fun theServersChoiceIsShownAndSwitchingSendsAndStoresTheOther() {
        // The backend holds lowercase values while the preference holds the capitalised form, so
        // "imperial" is expected as "Imperial".
        backend.createAccount("anna@example.com", "secret123").unitChoice = "imperial"
        val home = AppRun.openHome(AppRun.signIn("anna@example.com", "secret123"))
        // Idling after each tap lets navigation finish before the next view is looked up.
        for (id in listOf(R.id.llProfile, R.id.imgRightArrow, R.id.cardUnitSettings)) {
            home.findViewById<View>(id).performClick()
            AppRun.idle()
        }
        AppRun.waitFor { unit() == "Imperial" }
        // The right option stands for imperial and the left for metric.
        assertTrue(home.findViewById<View>(R.id.txtUnitRight).isSelected)
        home.findViewById<View>(R.id.txtUnitLeft).performClick()
        // Both sides must change: the backend account and the stored preference.
        AppRun.waitFor { backend.account("anna@example.com").unitChoice == "metric" && unit() == "Metric" }
        assertTrue(home.findViewById<View>(R.id.txtUnitLeft).isSelected)
        home.findViewById<View>(R.id.txtUnitRight).performClick()
        AppRun.waitFor { backend.account("anna@example.com").unitChoice == "imperial" && unit() == "Imperial" }
        // Switching units does not leave the screen.
        assertEquals(R.id.unitSettingsFragment, home.navController.currentDestination!!.id)
    }
}
