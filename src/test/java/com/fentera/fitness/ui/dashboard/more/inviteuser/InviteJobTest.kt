/*
 * Checks More > Share: the chosen language of the invitation text and the e-mail invite flow.
 * openInvite signs a user in with the walkthrough done and opens the invite screen. sendInvite
 * types an address, goes to the review screen and taps send there. The language picker is a popup,
 * whose list is found and clicked by walking its views. Results are read from the share intent,
 * the navigation destination, a snackbar and the backend's invite list.
 */
package com.fentera.fitness.ui.dashboard.more.inviteuser

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import app.AppRun
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standins.BackendServer
import standins.StandInRunner

/** More > Share: the invitation text in a chosen language, and the e-mail invite through its review screen. */
@RunWith(StandInRunner::class)
class InviteJobTest {
    /**
     * A fresh backend for each test object, stopped after each test.
     */
    private val backend: BackendServer = AppRun.start()

    @After
    fun stop() {
        backend.stop()
    }

    /** Signs a new user in and opens More > Share. */
    private fun openInvite(): HomeActivity {
        backend.createAccount("anna@example.com", "secret123")
        val intent = AppRun.signIn("anna@example.com", "secret123")
        PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH, true)
        val home = AppRun.openHome(intent)
        AppRun.tap(home, R.id.llMore)
        AppRun.tap(home, R.id.cardShare)
        // The Share card must land on the invite destination before the test goes on.
        assertEquals(R.id.inviteUserFragment, home.navController.currentDestination!!.id)
        return home
    }

    /** Types the address on the invite screen, reviews it and sends it from the review screen. */
    private fun sendInvite(home: HomeActivity, email: String) {
        home.findViewById<EditText>(R.id.edEmail).setText(email)
        AppRun.tap(home, R.id.btnReviewInvite)
        // Review leads to the review destination, where the send button lives.
        assertEquals(R.id.raltaNorFragment, home.navController.currentDestination!!.id)
        home.findViewById<View>(R.id.btnInviteUser).performClick()
    }

    /**
     * Returns null until a snackbar is shown, which makes it a waiting condition as well as the
     * message.
     */
    private fun shownMessage(home: HomeActivity): String? =
        home.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** The first view under root that takes clicks. */
    private fun clickable(root: View): View? = if (root.hasOnClickListeners()) root
        else (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    /**
     * Returns the first ListView in a depth-first walk, or null if there is none.
     */
    private fun listIn(root: View): ListView? = root as? ListView
        ?: (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { listIn(group.getChildAt(it)) } }

    @Test
    fun theShareTextFollowsTheChosenLanguageAndEmailInvitesReachTheBackend() {
        val home = openInvite()

        // The language row's list: French.
        AppRun.tap(home, R.id.clChangeLanguage)
        // The language choice opens as a popup window, found as the application's latest popup.
        val list = listIn(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
        // Fails unless exactly one item has the short name "fr".
        val french = (0 until list.adapter.count).single { (list.adapter.getItem(it) as app.ui.LabeledItem).shortName == "fr" }
        // The row view is built through the adapter's getView, and the first clickable view in it
        // is clicked.
        clickable(list.adapter.getView(french, null, list))!!.performClick()
        AppRun.idle()
        // The selected language is shown as its upper-case code.
        assertEquals("FR", home.findViewById<TextView>(R.id.txtLanguageName).text.toString())
        AppRun.tap(home, R.id.btnInviteUser)
        val chooser = AppRun.next(home)!!
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The French text is followed by the store link, so the share text follows the picked
        // language rather than the app's.
        assertEquals("Rejoins-moi sur Fentera Fitness et entraîne-toi avec tes appareils de fitness : " +
            "https://play.google.com/store/apps/details?id=com.fentera.skandikafitness", share.getStringExtra(Intent.EXTRA_TEXT))

        // Two addresses, one after the other: each is sent and ends on the success screen.
        val nav = home.navController
        // Two rounds through the same screens, each sent separately to the backend.
        for (email in listOf("ben@example.com", "cara@example.com")) {
            sendInvite(home, email)
            AppRun.waitFor { nav.currentDestination!!.id == R.id.userInviteSuccessFragment }
            // Okay on the success screen returns to the review screen.
            AppRun.tap(home, R.id.btnOkay)
            assertEquals(R.id.raltaNorFragment, nav.currentDestination!!.id)
            // Popping back to the invite screen lets the next sendInvite find the address field
            // again.
            nav.popBackStack()
            AppRun.idle()
        }
        // The backend keeps the invites in the order they were sent.
        assertEquals(listOf("ben@example.com", "cara@example.com"), backend.account("anna@example.com").invites)
    }

    @Test
    fun aMalformedAddressIsRefusedWithTheServersMessageOnTheReviewScreen() {
        val home = openInvite()

        // The address has no "@", and the backend refuses it.
        sendInvite(home, "not-an-address")
        AppRun.waitFor { shownMessage(home) != null }

        // The snackbar shows the backend's message text as it was returned.
        assertEquals("Enter a valid email address.", shownMessage(home))
        // A refused send stays on the review screen and records no invite.
        assertEquals(R.id.raltaNorFragment, home.navController.currentDestination!!.id)
        assertTrue(backend.account("anna@example.com").invites.isEmpty())
        // Loading has ended: the send button is back for another try.
        assertEquals("Send invite", home.findViewById<TextView>(R.id.btnInviteUser).text.toString())
    }
}
