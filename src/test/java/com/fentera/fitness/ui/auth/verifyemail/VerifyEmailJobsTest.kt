/*
 * Tests VerifyEmailActivity, which takes a six-digit code across six boxes and submits it once the
 * last box is filled. It covers sign-up and forgot-password modes and resending after the
 * countdown. Each test first makes the backend issue a code through post, as the previous screen
 * would, and opens the screen with the extras that open builds. It then types the code read back
 * with lastOtp and checks the next intent, the backend account and the tokens in preferences. A
 * wrong code and a resend are judged by the Snackbar text.
 */
package com.fentera.fitness.ui.auth.verifyemail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.AppRun
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.ui.auth.setpassword.SetPasswordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standins.BaseUrls
import standins.StandInRunner
import java.net.HttpURLConnection
import java.net.URL

/** The 6-digit code from the mailbox: sign-up and forgot-password modes, and sending it again. */
@RunWith(StandInRunner::class)
class VerifyEmailJobsTest {
    /**
     * Each test instance gets its own backend, and stop() shuts it down after each test.
     */
    private val backend = AppRun.start()

    @After
    fun stop() = backend.stop()

    /** What an earlier screen asked the backend for (register, forgot password). */
    private fun post(path: String, json: String): Int {
        // Returns the HTTP status rather than the body, so callers can assert 201 for register and
        // 200 for forgot.
        val connection = URL(System.getProperty(BaseUrls.API) + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.responseCode
    }

    /**
     * expiry becomes the otpExpireTime extra; it defaults to 60, and the resend test lowers it to
     * 2 so the countdown ends sooner.
     */
    private fun open(email: String, forgot: Boolean, expiry: Int = 60): VerifyEmailActivity =
        AppRun.open(VerifyEmailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), VerifyEmailActivity::class.java)
            .putExtra("userEmail", email).putExtra("otpExpireTime", expiry).putExtra("isFromForgotPassword", forgot)
            .putExtra("IS_FROM_ADD_PROFILE", false))

    /**
     * Puts each character of code into the box at the same index, in order, so the sixth digit is
     * always typed last.
     */
    private fun type(screen: VerifyEmailActivity, code: String) {
        val boxes = with(screen.binding) { listOf(edOtp1, edOtp2, edOtp3, edOtp4, edOtp5, edOtp6) }
        code.forEachIndexed { i, digit -> boxes[i].setText(digit.toString()) }
    }

    /**
     * Returns the first intent the screen starts; if waitFor ends without one, the !! throws.
     */
    private fun nextOf(screen: Activity): Intent {
        var next: Intent? = null
        AppRun.waitFor { AppRun.next(screen)?.also { next = it } != null }
        return next!!
    }

    /**
     * Reads a stored string preference and returns an empty string when the key is missing.
     */
    private fun token(key: PreferenceKey) = PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), key, "")

    private fun shownMessage(screen: Activity): String? =
        screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun theSignUpCodeIsSubmittedWhenTheSixthDigitIsTypedAndOpensSetPassword() {
        assertEquals(201, post("api/auth/register/", """{"email":"nora@example.com"}"""))
        val screen = open("nora@example.com", forgot = false)

        // No button is clicked: filling the sixth box alone submits the code.
        type(screen, backend.lastOtp("nora@example.com"))

        val next = nextOf(screen)
        assertEquals(SetPasswordActivity::class.java.name, next.component!!.className)
        assertEquals("nora@example.com", next.getStringExtra("userEmail"))
        assertFalse(next.getBooleanExtra("isFromForgotPassword", true))
        assertTrue(backend.account("nora@example.com").verified)
        assertTrue(token(PreferenceKey.CURRENT_USER_TOKEN).isNotEmpty())
        // In sign-up mode the same token is stored as both CURRENT_USER_TOKEN and TEMP_TOKEN, and
        // the code screen finishes itself after starting SetPasswordActivity.
        assertEquals(token(PreferenceKey.CURRENT_USER_TOKEN), token(PreferenceKey.TEMP_TOKEN))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theResetCodeIsSubmittedWhenFullAndOpensSetPasswordInResetMode() {
        backend.createAccount("olga@example.com", "Old#pass1")
        assertEquals(200, post("api/auth/password/forgot/", """{"email":"olga@example.com"}"""))
        val screen = open("olga@example.com", forgot = true)

        type(screen, backend.lastOtp("olga@example.com"))

        // In reset mode the code is checked through verify-otp, and SetPasswordActivity is started
        // with isFromForgotPassword true.
        val next = nextOf(screen)
        assertEquals(SetPasswordActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isFromForgotPassword", false))
        assertTrue(backend.requests().contains("POST api/auth/password/verify-otp/"))
        assertTrue(token(PreferenceKey.CURRENT_USER_TOKEN).isNotEmpty())
    }

    @Test
    fun aWrongCodeShowsTheBackendsAnswerAndStays() {
        assertEquals(201, post("api/auth/register/", """{"email":"nora@example.com"}"""))
        val screen = open("nora@example.com", forgot = false)
        // Chooses a code that cannot match the issued one: 000000, or 111111 if 000000 happens to
        // be the issued code.
        val wrong = if (backend.lastOtp("nora@example.com") == "000000") "111111" else "000000"

        type(screen, wrong)
        AppRun.waitFor { shownMessage(screen) != null }

        // The Snackbar shows the backend's error text word for word, no screen opens and the
        // account stays unverified.
        assertEquals("Invalid OTP.", shownMessage(screen))
        assertNull(AppRun.next(screen))
        assertFalse(backend.account("nora@example.com").verified)
    }

    @Test
    fun afterTheCountdownTheCodeCanBeSentAgain() {
        assertEquals(201, post("api/auth/register/", """{"email":"nora@example.com"}"""))
        val first = backend.lastOtp("nora@example.com")
        val screen = open("nora@example.com", forgot = false, expiry = 2)
        // messageText is visible while the countdown runs; descriptionText becoming visible marks
        // the point where linkText can resend.
        assertEquals(View.VISIBLE, screen.binding.messageText.visibility)

        AppRun.waitFor { screen.binding.descriptionText.visibility == View.VISIBLE }
        screen.binding.linkText.performClick()
        AppRun.waitFor { shownMessage(screen) != null }

        assertEquals(screen.getString(com.fentera.skandikafitness.R.string.resend_otp_success_message), shownMessage(screen))
        assertTrue(backend.requests().contains("POST api/auth/resend-otp/"))
        // A resend issues a new code that differs from the first, and messageText shows again for
        // the new countdown.
        assertNotEquals(first, backend.lastOtp("nora@example.com"))
        assertEquals(View.VISIBLE, screen.binding.messageText.visibility)
    }
}
