/*
 * Runs the password change end to end from Home. It signs in and clicks through to Account
 * settings and then Change password. It checks that a mismatched confirmation is shown and keeps
 * the backend's password unchanged. It then checks that a matching confirmation updates the
 * backend's stored password and returns to Account settings, and finally signs in through the
 * sign-in screen with the new password.
 */
package com.fentera.fitness.ui.auth.changepassword

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.AppRun
import com.fentera.fitness.ui.auth.login.SignInActivity
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import standins.BackendServer
import standins.StandInRunner

/** Change the password from Account settings, then sign in with the new one. */
@RunWith(StandInRunner::class)
class ChangePasswordJobTest {
    private val backend: BackendServer = AppRun.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aMismatchIsShownThenTheNewPasswordIsSetAndSignsIn() {
        backend.createAccount("anna@example.com", "Secret123!")
        val home = AppRun.openHome(AppRun.signIn("anna@example.com", "Secret123!"))
        // Each click is followed by idle, so the navigation it starts finishes before the next
        // view is looked up.
        for (id in listOf(R.id.llProfile, R.id.imgRightArrow, R.id.cardChangePassword)) {
            home.findViewById<View>(id).performClick()
            AppRun.idle()
        }
        home.findViewById<EditText>(R.id.edCurrentPassword).setText("Secret123!")
        home.findViewById<EditText>(R.id.edNewPassword).setText("Better456#")
        home.findViewById<EditText>(R.id.edPasswordConfirm).setText("Better456$")
        // The mismatch message is updated as the text changes, so idle is needed before it is
        // read.
        AppRun.idle()
        val confirmError = home.findViewById<TextView>(R.id.txtLblConfirmPasswordValidation)
        assertEquals(View.VISIBLE, confirmError.visibility)
        assertEquals(home.getString(R.string.password_and_confirm_password_doesn_t_match), confirmError.text.toString())
        home.findViewById<View>(R.id.btnUpdatePassword).performClick()
        AppRun.idle()
        // The backend still holds the old password, because the update button does nothing while
        // the two fields disagree.
        assertEquals("Secret123!", backend.account("anna@example.com").password)

        home.findViewById<EditText>(R.id.edPasswordConfirm).setText("Better456#")
        AppRun.idle()
        assertEquals(View.GONE, confirmError.visibility)
        home.findViewById<View>(R.id.btnUpdatePassword).performClick()
        // The request runs asynchronously, so waitFor polls until the backend has the new password
        // and the nav controller is back on Account settings.
        AppRun.waitFor { backend.account("anna@example.com").password == "Better456#" }
        AppRun.waitFor { home.navController.currentDestination!!.id == R.id.accountSettingsFragment }
        // Signed in again with the new password, sign-in opens Home (after the permission prompt it raises).
        val signIn = AppRun.open(SignInActivity::class.java)
        signIn.findViewById<EditText>(R.id.edEmailSignIn).setText("anna@example.com")
        signIn.findViewById<EditText>(R.id.edPasswordSignIn).setText("Better456#")
        signIn.findViewById<View>(R.id.btnSignIn).performClick()
        // Polls until the next intent the sign-in screen starts targets Home.
        AppRun.waitFor { AppRun.next(signIn)?.component?.className == HomeActivity::class.java.name }
    }
}
