/*
 * Checks the More tab of a signed-in user. Each card opens its own screen, Rate opens the store
 * page, Report logs shares the app's log file, and More's walkthrough balloons run in order.
 * openMore creates the account, signs in, sets the walkthrough preference, opens Home and switches
 * to More. The preference decides whether the balloons appear: the card test marks it done, and
 * the walkthrough test leaves it unset so the balloons show.
 */
package com.fentera.fitness.ui.dashboard.more

import android.content.Intent
import android.net.Uri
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
import org.robolectric.RuntimeEnvironment
import java.io.File
import standins.BackendServer
import standins.StandInRunner

/** The More tab's cards, the store page, the log file, and More's walkthrough balloons. */
@RunWith(StandInRunner::class)
class MoreJobTest {
    /**
     * A fresh backend for each test object, stopped after each test.
     */
    private val backend: BackendServer = AppRun.start()
    @After
    fun stop() {
        backend.stop()
    }

    /** Signs a new user in and opens Home on the More tab (the walkthrough done unless asked). */
    private fun openMore(walkthroughDone: Boolean = true): HomeActivity {
        // Always the same address, so each test may call openMore only once.
        backend.createAccount("anna@example.com", "secret123")
        val intent = AppRun.signIn("anna@example.com", "secret123")
        // Written before Home opens, so Home sees the requested walkthrough state from its start.
        PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH, walkthroughDone)
        val home = AppRun.openHome(intent)
        AppRun.tap(home, R.id.llMore)
        return home
    }

    @Test
    fun eachCardOpensItsScreenRateOpensTheStoreAndReportLogsSharesTheLog() {
        val home = openMore()
        val nav = home.navController
        // Each card is paired with the navigation destination it must open.
        val cards = listOf(R.id.cardLanguage to R.id.languageSettingsFragment, R.id.cardAccount to R.id.accountSettingsFragment,
            R.id.cardNotifications to R.id.notificationSettingsFragment, R.id.cardAbout to R.id.aboutAppFragment,
            R.id.cardShare to R.id.inviteUserFragment, R.id.cardBeldeVio to R.id.beldeVioFragment)
        for ((card, screen) in cards) {
            AppRun.tap(home, card)
            assertEquals(screen, nav.currentDestination!!.id)
            // Popping after each card returns to More, so the next card is tapped from the same
            // screen.
            nav.popBackStack()
            AppRun.idle()
            assertEquals(R.id.moreFragment, nav.currentDestination!!.id)
        }

        AppRun.tap(home, R.id.cardRate)
        val store = AppRun.next(home)!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store link carries the app's package id as the id query parameter.
        assertEquals("https://play.google.com/store/apps/details?id=com.fentera.skandikafitness", store.dataString)

        // What the app logged since its start is in the file the share sheet gets.
        AppRun.tap(home, R.id.cardReportLogs)
        // The share goes out through a chooser, and the actual send intent is wrapped inside it as
        // EXTRA_INTENT.
        val chooser = AppRun.next(home)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file is handed over as a content URI from the app's file provider, not as a raw
        // path.
        assertEquals("com.fentera.skandikafitness.fileProvider", uri.authority)
        assertEquals("fentera_log.txt", uri.lastPathSegment)
        // The same file is read straight from filesDir; the assertion message prints its content
        // if it fails.
        val log = File(RuntimeEnvironment.getApplication().filesDir, "fentera_log.txt").readText()
        // More than one line shows that earlier logging reached the file, not just one entry.
        assertTrue(log, log.lines().size > 1)
    }

    @Test
    fun moreWalksFromTheLanguageBalloonToTheAccountBalloonThenHomeAndSkipEndsIt() {
        val home = openMore(walkthroughDone = false)
        val fragment = AppRun.screen(home) as MoreFragment
        val language = fragment.getLanguageBalloon()
        // The balloon appears later, so the test waits for it, passing 5 to waitFor.
        AppRun.waitFor(5) { language.isShowing }
        assertEquals(home.getString(R.string.wt_langauge), language.getContentView().findViewById<TextView>(R.id.tvTitle).text)
        language.getContentView().findViewById<View>(R.id.tvNext).performClick()
        AppRun.idle()
        val account = fragment.accountBalloon.value
        // Next on the language balloon hides it and shows the account balloon.
        assertTrue(!language.isShowing && account.isShowing)
        assertEquals(home.getString(R.string.wt_account_settings), account.getContentView().findViewById<TextView>(R.id.tvTitle).text)
        account.getContentView().findViewById<View>(R.id.tvNext).performClick()
        AppRun.idle()
        assertFalse(account.isShowing)
        // Next on the account balloon moves the walkthrough on to the Home tab.
        assertEquals(R.id.homeFragment, home.navController.currentDestination!!.id)

        // Back on More the walkthrough is still open; Skip ends it and no balloon comes again.
        AppRun.tap(home, R.id.llMore)
        // A new MoreFragment is on screen after coming back, so its balloon is fetched again.
        val again = (AppRun.screen(home) as MoreFragment).getLanguageBalloon()
        AppRun.waitFor(5) { again.isShowing }
        again.getContentView().findViewById<View>(R.id.tvSkip).performClick()
        AppRun.idle()
        // Skip hides the balloon and stores the walkthrough as done.
        assertTrue(!again.isShowing && PreferenceUtils.getBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH))
        // Leaving More and coming back checks that no balloon appears once the walkthrough is
        // done.
        AppRun.tap(home, R.id.clHome)
        AppRun.tap(home, R.id.llMore)
        assertFalse((AppRun.screen(home) as MoreFragment).getLanguageBalloon().isShowing)
    }
}
