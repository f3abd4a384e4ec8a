/*
 * Drives sign-in against a backend that answers 502 and checks how the app's maintenance screen
 * reacts. signInDuringMaintenance seeds the account, queues the failures and submits the sign-in
 * form. isMaintenanceShown reads the IS_UNDER_MAINTENANCE_SHOWED preference, which is set while
 * the screen exists and cleared when it is destroyed. The first test captures the started intent,
 * builds the screen from it and follows its support link; the second presets the flag and checks
 * that no further screen starts.
 */
package com.fentera.fitness.ui.dashboard

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.AppRun
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.core.FenteraApp
import com.fentera.fitness.ui.auth.login.SignInActivity
import com.fentera.skandikafitness.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standins.BackendServer
import standins.StandInRunner

/** A 502 from the backend opens the maintenance screen, whose support link composes an e-mail. */
@RunWith(StandInRunner::class)
class UnderMaintenanceActivityTest {
    private val backend: BackendServer = AppRun.start()
    private val app = RuntimeEnvironment.getApplication()

    @After fun stop() = backend.stop()

    private fun signInDuringMaintenance(times: Int) {
        backend.createAccount("ada@example.com", "Secret#123")
        // The failures are queued before the form is submitted, so the sign-in request meets them.
        backend.failNext(502, times)
        val signIn = AppRun.open(SignInActivity::class.java)
        signIn.findViewById<EditText>(R.id.edEmailSignIn).setText("ada@example.com")
        signIn.findViewById<EditText>(R.id.edPasswordSignIn).setText("Secret#123")
        signIn.findViewById<View>(R.id.btnSignIn).performClick()
    }

    private fun isMaintenanceShown() =
        PreferenceUtils.getBooleanPref(FenteraApp.pref, PreferenceKey.IS_UNDER_MAINTENANCE_SHOWED)

    @Test
    fun a502OpensTheMaintenanceScreenWhoseSupportLinkComposesAnEmail() {
        signInDuringMaintenance(1)
        var opened: Intent? = null
        // nextStartedActivity removes each intent it returns, so intents for other screens are
        // discarded while polling for the maintenance one.
        AppRun.waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == UnderMaintenanceActivity::class.java.name }?.also { opened = it } != null }

        // setup takes the activity through create, start and resume using the captured intent.
        val controller = Robolectric.buildActivity(UnderMaintenanceActivity::class.java, opened).setup()
        val screen = controller.get()
        assertTrue(isMaintenanceShown())

        val support = screen.findViewById<TextView>(R.id.tvSupport)
        (support.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(support) }
        var mail: Intent? = null
        AppRun.waitFor { shadowOf(screen).nextStartedActivity?.also { mail = it } != null }
        assertEquals(Intent.ACTION_SENDTO, mail!!.action)
        // No recipient address is filled in.
        assertEquals("mailto:", mail!!.dataString)
        assertEquals(screen.getString(R.string.request_for_support), mail!!.getStringExtra(Intent.EXTRA_SUBJECT))

        controller.pause().stop().destroy()
        // Destroying the screen clears the flag, so a later 502 can open it again.
        assertFalse(isMaintenanceShown())
    }

    @Test
    fun whileTheMaintenanceScreenIsShownFurther502sOpenNothing() {
        // The flag is set as if a maintenance screen were already showing.
        PreferenceUtils.putBooleanPref(FenteraApp.pref, PreferenceKey.IS_UNDER_MAINTENANCE_SHOWED, true)
        signInDuringMaintenance(3)
        AppRun.waitFor { backend.requests().isNotEmpty() }
        // Lets the failed responses be handled before the started activities are inspected.
        AppRun.idle()
        // generateSequence drains every started intent until none is left; any intent for the
        // maintenance screen fails the test.
        assertNull(generateSequence { shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.className == UnderMaintenanceActivity::class.java.name })
    }
}
