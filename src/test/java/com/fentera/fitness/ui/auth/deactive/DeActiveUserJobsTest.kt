/*
 * Drives the deactivated-account screen through its two actions. The support button must start a
 * SENDTO mail intent with one recipient and a subject that begins with the support-request string.
 * The close icon must finish the activity.
 */
package com.fentera.fitness.ui.auth.deactive

import android.content.Intent
import android.view.View
import app.AppRun
import com.fentera.skandikafitness.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standins.StandInRunner

/** The deactivated-account screen: e-mail support about it, or close it. */
@RunWith(StandInRunner::class)
class DeActiveUserJobsTest {
    private val backend = AppRun.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun supportCanBeEmailedAndTheScreenClosed() {
        val screen = AppRun.open(DeActiveUserActivity::class.java)
        AppRun.idle(3)

        screen.findViewById<View>(R.id.btnSupport).performClick()
        var mail: Intent? = null
        // The intent may arrive after the click returns, so the loop keeps polling AppRun.next and
        // keeps the first non-null result in mail.
        AppRun.waitFor { AppRun.next(screen)?.also { mail = it } != null }
        assertEquals(Intent.ACTION_SENDTO, mail!!.action)
        assertEquals("mailto:", mail!!.data.toString())
        assertEquals(listOf("support@company.example"), mail!!.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // Only the prefix is checked, so any text after the request string still passes.
        assertTrue(mail!!.getStringExtra(Intent.EXTRA_SUBJECT)!!.startsWith(screen.getString(R.string.request_for_support)))

        screen.findViewById<View>(R.id.ivClose).performClick()
        assertTrue(screen.isFinishing)
    }
}
