package com.fentera.fitness.ui.auth.signup

import android.content.Intent
import android.view.View
import app.AppRun
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.roomdb.entities.MainUserProfile
import com.fentera.fitness.ui.auth.verifyemail.VerifyEmailActivity
import com.fentera.fitness.ui.auth.account_created.AccountCreatedActivity
import com.fentera.fitness.ui.dashboard.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standins.BackendServer
import standins.GoogleSignInScreen
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import standins.StandInRunner

/** Sign up: with an e-mail (the backend mails a code, then Verify e-mail) or with Google. */
@RunWith(StandInRunner::class)
class SignUpJobsTest {
    /**
     * Each test instance gets its own backend, and stop() shuts it down after each test.
     */
    private val backend = AppRun.start()

    @After
    fun stop() = backend.stop()

    /**
     * Returns the first intent the screen starts; if waitFor ends without one, the !! throws.
     */
    private fun nextOf(screen: SignUpActivity): Intent {
        var next: Intent? = null
        AppRun.waitFor { AppRun.next(screen)?.also { next = it } != null }
        return next!!
    }

    @Test
    fun registeringAnEmailOpensVerifyEmailWithTheCodesExpiry() {
        val screen = AppRun.open(SignUpActivity::class.java)
        screen.binding.edSignUpEmail.setText("nora@example.com")
        AppRun.idle()
        // The click only works after the idle above has let validation enable the button.
        screen.binding.btnSendOtp.performClick()

        val next = nextOf(screen)
        assertEquals(VerifyEmailActivity::class.java.name, next.component!!.className)
        assertEquals("nora@example.com", next.getStringExtra("userEmail"))
        // The expiry passed to Verify e-mail must equal BackendServer.OTP_SECONDS, and a non-null
        // lastOtp shows the backend really issued a code.
        assertEquals(BackendServer.OTP_SECONDS, next.getIntExtra("otpExpireTime", 0))
        assertNotNull(backend.lastOtp("nora@example.com"))
    }

    @Test
    fun signingUpWithGoogleAsAGuestOfThisDeviceMergesTheGuestAndOpensHome() {
        // Mia is signed in on this device and once added Gus (a Google account) as her guest.
        backend.createAccount("mia@example.com", "Secret#123")
        // Gus is a second backend account marked as a Google account; the first profile id of each
        // account is reused in the local rows below.
        val gus = backend.createAccount("gus@example.com", null, true, true).apply { socialAccountType = "google" }
        val mia = backend.account("mia@example.com")
        val screen = AppRun.open(SignUpActivity::class.java)
        val dao = screen.viewModel.userProfileDao
        val miaProfile = mia.profiles[0]
        val gusProfile = gus.profiles[0]
        runBlocking {
            // Mia is stored as the current main profile and Gus as a local profile under Mia's id
            // with "old-gus-token", so a different token afterwards shows that the backend issued
            // a new one.
            dao.addMainUserProfile(MainUserProfile(mia.id, true, "mia-token"))
            dao.addLocalUserProfile(LocalUserProfile(mia.id, "Mia", "Mia", "female", "170", "cm", miaProfile.id, "Tester", null,
                mia.id, "60", "kg", 30, 39, true, "mia-token", true, "mia@example.com", false, null, true, "1990-05-01"))
            dao.addLocalUserProfile(LocalUserProfile(mia.id, "Gus", "Gus", "male", "180", "cm", gusProfile.id, "Tester", null,
                gus.id, "80", "kg", 30, 39, false, "old-gus-token", false, "gus@example.com", false, "google", true, "1990-05-01"))
        }

        screen.binding.imageView.performClick()
        val google = shadowOf(screen).nextStartedActivity
        // The Google result uses Gus's e-mail, which matches the seeded guest.
        shadowOf(screen).receiveResult(google, Activity.RESULT_OK, GoogleSignInScreen.choose(google, "g-42", "gus@example.com", "Gus", "Tester"))

        assertEquals(HomeActivity::class.java.name, nextOf(screen).component!!.className)
        // The current local profile switches to Gus's profile, while the main profile stays Mia
        // and Gus's row is still not main: the guest is merged, not promoted.
        AppRun.waitFor { runBlocking { dao.getCurrentLocalProfile()?.id } == gusProfile.id }
        val token = PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.CURRENT_USER_TOKEN, "")
        assertTrue(token.isNotEmpty() && token != "old-gus-token")
        // Both the existence check and the Google login must appear among the recorded requests.
        assertTrue(backend.requests().containsAll(listOf("POST api/auth/user-exists/", "POST api/auth/google/")))
        runBlocking {
            assertEquals(mia.id, dao.getCurrentMainProfile()!!.id)
            assertFalse(dao.getLocalUserProfile(gusProfile.id).first().isMain!!)
        }
    }

    @Test
    fun aNewGoogleUserIsCreatedAndAccountCreatedOpensOnce() {
        val screen = AppRun.open(SignUpActivity::class.java)
        screen.binding.imageView.performClick()
        val google = shadowOf(screen).nextStartedActivity
        shadowOf(screen).receiveResult(google, Activity.RESULT_OK, GoogleSignInScreen.choose(google, "g-7", "gina@example.com", "Gina", "Tester"))
        var sheet: androidx.fragment.app.Fragment? = null
        // The terms sheet is found by its fragment tag, and the wait holds until its view exists
        // so that the checkbox and the positive button can be clicked.
        AppRun.waitFor { sheet = screen.supportFragmentManager.findFragmentByTag("termsAndConditionBottomSheetDialog"); sheet?.view != null }
        sheet!!.requireView().findViewById<View>(com.fentera.skandikafitness.R.id.checkTC).performClick()
        sheet!!.requireView().findViewById<View>(com.fentera.skandikafitness.R.id.btnPositive).performClick()

        // Takes the first started intent, then keeps idling and draining AppRun.next until it
        // returns null, so any extra screen would appear in the list; exactly one
        // AccountCreatedActivity is expected.
        val opened = listOf(nextOf(screen).component!!.className) + generateSequence { AppRun.idle(); AppRun.next(screen)?.component?.className }.toList()
        assertEquals(listOf(AccountCreatedActivity::class.java.name), opened)
        assertTrue(backend.account("gina@example.com").agreedTerms)
    }

    @Test
    fun theEmailFieldEnablesSendOnlyForAnAddressAndTheBackendsRefusalIsShown() {
        backend.createAccount("taken@example.com", "Secret#123")
        val screen = AppRun.open(SignUpActivity::class.java)
        // A malformed address keeps Send disabled and shows tvError. A well-formed address enables
        // Send even when it is already taken; the refusal only appears after the click, as a
        // Snackbar.
        screen.binding.edSignUpEmail.setText("not-an-address")
        AppRun.idle()
        assertFalse(screen.binding.btnSendOtp.isEnabled)
        assertEquals(View.VISIBLE, screen.binding.tvError.visibility)

        screen.binding.edSignUpEmail.setText("taken@example.com")
        AppRun.idle()
        assertTrue(screen.binding.btnSendOtp.isEnabled)
        assertEquals(View.GONE, screen.binding.tvError.visibility)
        screen.binding.btnSendOtp.performClick()
        AppRun.waitFor { shownMessage(screen) != null }
        // For the taken address no screen starts and no code is issued; the Snackbar shows the
        // backend's message word for word.
        assertEquals(null, AppRun.next(screen))
        assertEquals(null, backend.lastOtp("taken@example.com"))
        assertEquals("A user is already registered with this e-mail address.", shownMessage(screen))
    }

    /**
     * Reads the Material Snackbar text from the window's decor view, and returns null when no
     * Snackbar is showing.
     */
    private fun shownMessage(screen: android.app.Activity): String? =
        screen.window.decorView.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
}
