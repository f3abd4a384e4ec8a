/*
 * Checks the Profile tab for a signed-in user with training sessions seeded on the backend. The
 * tab shows the name and e-mail, hides the guest label and averages this month's distance and
 * calories. Its walkthrough balloon moves on with Next and ends the walkthrough with Skip. A
 * second test sets the account to imperial units and expects the average distance in miles.
 */
package com.fentera.fitness.ui.dashboard.profile

import android.view.View
import android.widget.TextView
import app.AppRun
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standins.BackendServer
import standins.StandInRunner

/** The Profile tab shows the profile and this month's averages, and walks through its balloon. */
@RunWith(StandInRunner::class)
class ProfileTabJobTest {
    /**
     * A fresh backend for each test object, stopped after each test.
     */
    private val backend: BackendServer = AppRun.start()

    @After
    fun stop() = backend.stop()

    /**
     * Opens the Profile tab and returns the fragment now on screen.
     */
    private fun profileTab(home: HomeActivity): ProfileFragment {
        home.findViewById<View>(R.id.llProfile).performClick()
        AppRun.idle()
        return AppRun.screen(home) as ProfileFragment
    }

    @Test
    fun theProfileAndThisMonthsAveragesShowAndItsBalloonMovesOnOrEndsTheWalkthrough() {
        val profile = backend.createAccount("anna@example.com", "secret123").profiles[0]
        // Two sessions: distances 6 and 4 average to 5.00 km, and calories 300 and 100 average to
        // 200.00 kcal.
        backend.addSession(profile.id, 1, mapOf("total_distance" to "6", "avg_calories" to "300", "time" to "00:30:00"))
        backend.addSession(profile.id, 2, mapOf("total_distance" to "4", "avg_calories" to "100", "time" to "00:10:00"))
        val home = AppRun.openHome(AppRun.signIn("anna@example.com", "secret123"))
        // Set to false after Home has opened but before the tab is shown, so the Profile balloon
        // appears.
        PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH, false)
        val tab = profileTab(home)
        AppRun.waitFor { home.findViewById<TextView>(R.id.txtLblName).text.toString() == "Anna Tester" }
        assertEquals("anna@example.com", home.findViewById<TextView>(R.id.txtLblEmail).text.toString())
        assertEquals(View.GONE, home.findViewById<View>(R.id.txtLblGuest).visibility)
        // Values are formatted with two decimals through the localized km string.
        AppRun.waitFor { home.findViewById<TextView>(R.id.txtLblTrainingDistance).text.toString() == home.getString(R.string.km, "5.00") }
        assertEquals(home.getString(R.string.kcal_with_value, "200.00"), home.findViewById<TextView>(R.id.txtLblKcal).text.toString())

        // The walkthrough's Profile balloon: Next moves on to the next tab, Skip (on a later visit) ends the walkthrough.
        AppRun.waitFor { tab.getWalkthroughBalloon().isShowing }
        assertEquals(home.getString(R.string.wt_profile), tab.getWalkthroughBalloon().getContentView().findViewById<TextView>(R.id.tvTitle).text)
        tab.getWalkthroughBalloon().getContentView().findViewById<View>(R.id.tvNext).performClick()
        AppRun.idle()
        assertFalse(tab.getWalkthroughBalloon().isShowing)
        // Next leaves the Profile tab for another destination.
        assertTrue(home.navController.currentDestination!!.id != R.id.profileFragment)
        // Opening the tab again shows the balloon once more, because Next does not end the
        // walkthrough.
        val again = profileTab(home)
        AppRun.waitFor { again.getWalkthroughBalloon().isShowing }
        again.getWalkthroughBalloon().getContentView().findViewById<View>(R.id.tvSkip).performClick()
        assertFalse(again.getWalkthroughBalloon().isShowing)
        // Skip stores the walkthrough as done.
        assertTrue(PreferenceUtils.getBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH))
    }

    @Test
    fun anImperialAccountSeesItsAverageDistanceInMiles() {
        // unitChoice is set before sign-in.
        val account = backend.createAccount("anna@example.com", "secret123").apply { unitChoice = "imperial" }
        backend.addSession(account.profiles[0].id, 1, mapOf("total_distance" to "5", "time" to "00:30:00"))
        val home = AppRun.openHome(AppRun.signIn("anna@example.com", "secret123"))
        profileTab(home)
        // A 5 km average shows as 3.11 miles: 5 / 1.609344 is about 3.107, which rounds to 3.11.
        AppRun.waitFor { home.findViewById<TextView>(R.id.txtLblTrainingDistance).text.toString() == home.getString(R.string.mile_with_value, "3.11") }
    }
}
