/*
 * Signs a user in, walks from Home's More tab into account settings, and checks its sub-screens,
 * the deactivate sheet and how its cards follow the profile in use. openAccountSettings prepares
 * the backend, with an optional seed step before sign-in, marks the walkthrough done and taps
 * through to the settings screen. deactivate fills in and sends the sheet, and shownMessage reads
 * a snackbar's text. The guest test edits the local profile table through the screen's own
 * view-model DAO and waits for the cards to follow each change.
 */
package com.fentera.fitness.ui.dashboard.accountsettings

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.AppRun
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import app.ui.DeactivateAccountDialog
import com.fentera.fitness.ui.auth.login.SignInActivity
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standins.BackendServer
import standins.StandInRunner

/** Account settings from More: its sub-screens, and deactivating the account. */
@RunWith(StandInRunner::class)
class AccountSettingsJobTest {
    private val backend: BackendServer = AppRun.start()

    @After
    fun stop() {
        backend.stop()
    }

    /** Signs a new user in (after seeding the backend), opens More, then Account settings. */
    private fun openAccountSettings(seed: () -> Unit = {}): HomeActivity {
        backend.createAccount("anna@example.com", "secret123")
        // The seed runs between account creation and sign-in, so any profile it adds is present
        // when the app loads profiles.
        seed()
        val intent = AppRun.signIn("anna@example.com", "secret123")
        // Marked done so the walkthrough balloons that WalkthroughJobTest covers do not appear
        // over this Home.
        PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH, true)
        val home = AppRun.openHome(intent)
        AppRun.tap(home, R.id.llMore)
        AppRun.tap(home, R.id.cardAccount)
        assertEquals(R.id.accountSettingsFragment, home.navController.currentDestination!!.id)
        return home
    }

    /** Opens the deactivate sheet, types the reason and sends it. */
    private fun deactivate(home: HomeActivity, reason: String) {
        AppRun.tap(home, R.id.cardDeactivate)
        // The sheet is a child of the current screen's fragment manager; single fails if it opened
        // twice or not at all.
        val sheet = AppRun.screen(home).childFragmentManager.fragments.filterIsInstance<DeactivateAccountDialog>().single()
        sheet.requireView().findViewById<EditText>(R.id.edReason).setText(reason)
        sheet.requireView().findViewById<View>(R.id.btnDeActivate).performClick()
    }

    /**
     * Null when no snackbar is attached to the window.
     */
    private fun shownMessage(home: android.app.Activity): String? =
        home.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun theSubScreensOpenAndDeactivatingEndsTheSessionOnSignIn() {
        val home = openAccountSettings()
        val nav = home.navController
        // Edit profile and Units open too, but their screens fail on what they load (their own jobs).
        val cards = listOf(R.id.cardChangePassword to R.id.changePasswordFragment, R.id.cardGoogleFit to R.id.healthDataFragment)
        // Each card must open its destination, and popping back returns to account settings before
        // the next card is tapped.
        for ((card, destination) in cards) {
            AppRun.tap(home, card)
            assertEquals(destination, nav.currentDestination!!.id)
            nav.popBackStack()
            AppRun.idle()
        }

        deactivate(home, "Not using it")
        var next: Intent? = null
        // Only intents naming a component are taken, so any implicit intent started along the way
        // is skipped.
        AppRun.waitFor { AppRun.next(home)?.takeIf { it.component != null }?.also { next = it } != null }
        assertEquals(SignInActivity::class.java.name, next!!.component!!.className)
        assertTrue(home.isFinishing)
        assertTrue(backend.account("anna@example.com").deactivated)
        assertEquals("Not using it", backend.account("anna@example.com").deactivationReason)
        // The stored user token is emptied, which ends the session.
        assertEquals("", PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.CURRENT_USER_TOKEN, ""))

        // The sign-in screen built from the intent that Home started shows the deactivation
        // notice.
        val signIn = AppRun.open(SignInActivity::class.java, next)
        AppRun.idle()
        assertEquals("Your account has been deactivated.", shownMessage(signIn))
    }

    @Test
    fun aRefusedDeactivationShowsTheMessageAndKeepsTheSession() {
        val home = openAccountSettings()
        // Only the deactivation request fails.
        backend.failNext(502, 1)

        deactivate(home, "Not using it")
        AppRun.waitFor { shownMessage(home) != null }

        // On failure nothing is torn down: Home stays open, the account stays active, the token is
        // kept and the screen is still account settings.
        assertFalse(home.isFinishing)
        assertFalse(backend.account("anna@example.com").deactivated)
        assertTrue(PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.CURRENT_USER_TOKEN, "").isNotEmpty())
        assertEquals(R.id.accountSettingsFragment, home.navController.currentDestination!!.id)
    }

    @Test
    fun aGuestGetsRemoveAndSecureAccessInPlaceOfDeactivateAndItsSwitchIsStoredOnIt() {
        // Assigned inside the seed lambda, which openAccountSettings runs before sign-in.
        lateinit var guest: BackendServer.Profile
        val home = openAccountSettings { guest = backend.addProfile("anna@example.com", "Ben", "Tester") }
        val fragment = AppRun.screen(home) as AccountSettingsFragment
        // The view model's DAO reaches the same database the screen observes.
        val dao = fragment.getViewModel().userProfileDao
        fun shown(id: Int) = home.findViewById<View>(id).visibility == View.VISIBLE
        // While the main profile is in use, only Deactivate is offered.
        AppRun.waitFor { shown(R.id.cardDeactivate) }
        assertFalse(shown(R.id.cardRememberGuest) || shown(R.id.cardRemoveProfile))

        // The guest becomes the profile in use, as the profile switcher leaves it.
        runBlocking(Dispatchers.IO) {
            val main = dao.getCurrentLocalProfile()!!
            dao.removeLocalIsDefault()
            dao.addLocalUserProfile(LocalUserProfile(main.mainUserId, "Ben Tester", "Ben", "male", "178", "cm", guest.id,
                "Tester", null, main.user, "75", "kg", 30, 39, true, main.key, false, null, false, null, true, "1990-05-01"))
        }
        // The screen picks up the profile switch while it is open, without being reopened.
        AppRun.waitFor { shown(R.id.cardRememberGuest) }
        assertTrue(shown(R.id.cardRemoveProfile) && !shown(R.id.cardDeactivate))

        // Reads rememberMe from whichever profile is current, on the IO dispatcher.
        fun remembered() = runBlocking(Dispatchers.IO) { dao.getCurrentLocalProfile() }!!.rememberMe
        // Each tap flips the current profile's stored flag, first to true and then back to false.
        home.findViewById<View>(R.id.clSwitch).performClick()
        AppRun.waitFor { remembered() == true }
        home.findViewById<View>(R.id.clSwitch).performClick()
        AppRun.waitFor { remembered() == false }

        // Back to the main profile while the screen is open: Deactivate is offered again.
        runBlocking(Dispatchers.IO) {
            val mainUserId = dao.getCurrentLocalProfile()!!.mainUserId
            dao.removeLocalIsDefault()
            // Marks the main profile of that main user as current again.
            dao.setLocalIsDefault(mainUserId, dao.getMainUserProfileId()!!)
        }
        AppRun.waitFor { !shown(R.id.cardRememberGuest) }
        assertFalse(shown(R.id.cardRemoveProfile))
        assertTrue(shown(R.id.cardDeactivate))
    }
}
