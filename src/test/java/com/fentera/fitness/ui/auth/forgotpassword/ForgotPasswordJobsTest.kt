/*
 * Exercises the forgot-password screen against the backend server. The first test types a
 * registered address and taps send. It then checks that the next intent targets
 * VerifyEmailActivity, carries the address, the forgot-password flag and the backend's OTP
 * lifetime, and that the backend holds a code for the address. The second test checks that a
 * malformed address keeps the button disabled, and that an unknown one opens no next screen and
 * shows an error text.
 */
package com.fentera.fitness.ui.auth.forgotpassword

import android.content.Intent
import android.view.View
import app.AppRun
import com.fentera.fitness.ui.auth.verifyemail.VerifyEmailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standins.BackendServer
import standins.StandInRunner

/** Forgot password: the backend mails a reset code, then the code screen in reset mode. */
@RunWith(StandInRunner::class)
class ForgotPasswordJobsTest {
    private val backend = AppRun.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun requestingAResetCodeOpensVerifyEmailInResetMode() {
        backend.createAccount("olga@example.com", "Old#pass1")
        val screen = AppRun.open(ForgotPasswordActivity::class.java)
        screen.binding.edEmail.setText("olga@example.com")
        AppRun.idle()
        // The send completes asynchronously, so the resulting intent is collected by polling below
        // instead of being read right after the click.
        screen.binding.btnSendOtp.performClick()

        var next: Intent? = null
        AppRun.waitFor { AppRun.next(screen)?.also { next = it } != null }
        assertEquals(VerifyEmailActivity::class.java.name, next!!.component!!.className)
        assertEquals("olga@example.com", next!!.getStringExtra("userEmail"))
        assertTrue(next!!.getBooleanExtra("isFromForgotPassword", false))
        // The expiry handed to the code screen must equal the backend's own OTP_SECONDS.
        assertEquals(BackendServer.OTP_SECONDS, next!!.getIntExtra("otpExpireTime", 0))
        assertNotNull(backend.lastOtp("olga@example.com"))
    }

    @Test
    fun anUnknownAddressIsRefusedAndAMalformedOneCannotBeSent() {
        val screen = AppRun.open(ForgotPasswordActivity::class.java)
        screen.binding.edEmail.setText("olga@")
        AppRun.idle()
        assertFalse(screen.binding.btnSendOtp.isEnabled)

        screen.binding.edEmail.setText("nobody@example.com")
        AppRun.idle()
        screen.binding.btnSendOtp.performClick()
        // The error may appear either in the inline text view or as a snackbar, so the wait
        // accepts whichever shows up first.
        AppRun.waitFor { screen.binding.txtErrorOtpComp.visibility == View.VISIBLE || shownMessage(screen) != null }

        assertNull(AppRun.next(screen))
        // The snackbar text is compared when present; otherwise the inline error text is compared.
        assertEquals("There is no account with this e-mail address.",
            shownMessage(screen) ?: screen.binding.txtErrorOtpComp.text.toString())
    }

    /**
     * Looks up the Material snackbar's text view under the window's decor view; the result is null
     * when no snackbar is found.
     */
    private fun shownMessage(screen: android.app.Activity): String? =
        screen.window.decorView.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
}
