package com.fentera.fitness.ui.auth.setpassword

import android.app.Activity
import android.content.Intent
import android.view.View
import app.AppRun
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.ui.auth.account_created.AccountCreatedActivity
import com.fentera.fitness.ui.auth.createprofile.CreateProfileActivity
import com.fentera.fitness.ui.auth.login.SignInActivity
import com.fentera.skandikafitness.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standins.BaseUrls
import standins.StandInRunner
import java.net.HttpURLConnection
import java.net.URL

/** The password after the code: the first one at sign-up, or a new one after "forgot password". */
@RunWith(StandInRunner::class)
class SetPasswordJobsTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own backend; stop() shuts
     * it down afterwards.
     */
    private val backend = AppRun.start()

    @After
    fun stop() = backend.stop()

    /**
     * Only isFromForgotPassword varies; IS_FROM_ADD_PROFILE is always false here, so only the
     * sign-up and reset paths are exercised.
     */
    private fun open(email: String, forgot: Boolean): SetPasswordActivity =
        AppRun.open(SetPasswordActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SetPasswordActivity::class.java)
            .putExtra("userEmail", email).putExtra("isFromForgotPassword", forgot).putExtra("IS_FROM_ADD_PROFILE", false))

    /** The code screen leaves the token the backend gave for the verified code. */
    private fun signedInWith(token: String) =
        PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.CURRENT_USER_TOKEN, token)

    /**
     * Captures the first non-null intent that the wait condition sees and returns it; if waitFor
     * returns without one, the !! throws.
     */
    private fun nextOf(screen: Activity): Intent {
        var next: Intent? = null
        AppRun.waitFor { AppRun.next(screen)?.also { next = it } != null }
        return next!!
    }

    /**
     * Calls the backend directly over HTTP in place of the earlier screens and returns the
     * response body; for a status of 400 or above, inputStream throws, which fails the test.
     */
    private fun post(path: String, json: String): String {
        val connection = URL(System.getProperty(BaseUrls.API) + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.inputStream.bufferedReader().readText()
    }

    @Test
    fun creatingThePasswordWithTermsLeadsToAccountCreatedThenCreateProfile() {
        backend.createAccount("nora@example.com", null, true, false)
        signedInWith(backend.issueToken("nora@example.com"))
        val screen = open("nora@example.com", forgot = false)
        // Sign-up mode is recognised by the title text.
        assertEquals(screen.getString(R.string.sign_up_title), screen.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())

        // container and panel hold the password and its confirmation, and inputFive and inputSix
        // are the two checkboxes; with both ticked, the account below ends up with agreedTerms and
        // newsletter true.
        screen.binding.container.setText("Strong#pass1")
        screen.binding.panel.setText("Strong#pass1")
        screen.binding.inputFive.isChecked = true
        screen.binding.inputSix.isChecked = true
        // Lets the text watchers and validation run before the click, so the button is enabled
        // when it is pressed.
        AppRun.idle()
        screen.binding.submitButton.performClick()

        val created = nextOf(screen)
        assertEquals(AccountCreatedActivity::class.java.name, created.component!!.className)
        val account = backend.account("nora@example.com")
        assertEquals("Strong#pass1", account.password)
        assertTrue(account.agreedTerms)
        assertTrue(account.newsletter)
        // A successful submit also stores the e-mail in preferences under USER_EMAIL.
        assertEquals("nora@example.com", PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.USER_EMAIL, ""))

        // AccountCreatedActivity is opened with the exact intent the password screen started, so
        // it receives the same extras.
        val accountCreated = AppRun.open(AccountCreatedActivity::class.java, created)
        accountCreated.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals(CreateProfileActivity::class.java.name, nextOf(accountCreated).component!!.className)
    }

    @Test
    fun resettingAForgottenPasswordReturnsToSignIn() {
        backend.createAccount("olga@example.com", "Old#pass1")
        // Runs forgot and then verify-otp directly, using the code the backend recorded, and pulls
        // the token out of the JSON reply with a lowercase-hex regex.
        post("api/auth/password/forgot/", """{"email":"olga@example.com"}""")
        val verified = post("api/auth/password/verify-otp/", """{"email":"olga@example.com","otp":"${backend.lastOtp("olga@example.com")}"}""")
        signedInWith(Regex("\"token\":\"([0-9a-f]+)\"").find(verified)!!.groupValues[1])
        val screen = open("olga@example.com", forgot = true)
        // In reset mode the second checkbox is hidden and the title switches to the
        // forgot-password text.
        assertEquals(View.GONE, screen.binding.inputSix.visibility)
        assertEquals(screen.getString(R.string.forgot_password_title), screen.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())

        screen.binding.container.setText("New#pass22")
        screen.binding.panel.setText("New#pass22")
        AppRun.idle()
        screen.binding.submitButton.performClick()
        AppRun.waitFor { backend.account("olga@example.com").password == "New#pass22" }
        // After idle(1) nothing has been started and the password field is disabled; only after
        // idle(2) is SignInActivity started, so the return to sign-in comes after a delay rather
        // than at once.
        AppRun.idle(1)
        assertNull(AppRun.next(screen))
        assertFalse(screen.binding.container.isEnabled)

        AppRun.idle(2)
        assertEquals(SignInActivity::class.java.name, nextOf(screen).component!!.className)
    }

    @Test
    fun thePasswordMustMeetEveryRuleAndMatchItsConfirmation() {
        // Needs no backend setup, because the rule checks run before any submit.
        val screen = open("nora@example.com", forgot = false)
        // "weakpass" contains only lowercase letters, so the hint lists the uppercase, number and
        // special-character rules and leaves out the lowercase one.
        screen.binding.container.setText("weakpass")
        AppRun.idle()
        assertEquals(View.VISIBLE, screen.binding.subtitleText.visibility)
        val message = screen.binding.subtitleText.text.toString()
        for (rule in listOf(R.string.one_uppercase, R.string.one_number, R.string.one_special_character)) {
            assertTrue(message, message.contains(screen.getString(rule)))
        }
        assertFalse(message.contains(screen.getString(R.string.one_lowercase)))
        assertFalse(screen.binding.submitButton.isEnabled)

        // With a strong password but a mismatched confirmation, the rule hint disappears and the
        // mismatch message shows in messageText; submit is enabled only once the confirmation
        // matches.
        screen.binding.container.setText("Strong#pass1")
        screen.binding.panel.setText("Strong#pass2")
        AppRun.idle()
        assertEquals(View.GONE, screen.binding.subtitleText.visibility)
        assertEquals(screen.getString(R.string.password_and_confirm_password_doesn_t_match), screen.binding.messageText.text.toString())
        assertFalse(screen.binding.submitButton.isEnabled)

        screen.binding.panel.setText("Strong#pass1")
        AppRun.idle()
        assertTrue(screen.binding.submitButton.isEnabled)
    }
}
