package com.fentera.fitness.ui.dashboard.profiles

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import app.AppRun
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import app.ui.GuestPasswordDialog
import app.ui.RememberMeDialogFragment
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.ui.auth.login.SignInActivity
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standins.BackendServer
import standins.GoogleSignInScreen
import standins.StandInRunner

/** Adding a guest profile from Home's profile switcher, and switching the current profile there. */
@RunWith(StandInRunner::class)
class SwitchProfileJobTest {
    private val backend: BackendServer = AppRun.start()

    @After
    fun stop() = backend.stop()

    private fun current(home: HomeActivity) = runBlocking { home.userProfileDao.getCurrentLocalProfile() }

    /** Opens the switcher once Home has listed this profile. */
    private fun switcher(home: HomeActivity, listed: Int): View {
        AppRun.waitFor { runCatching { home.profileList.any { it.id == listed } }.getOrDefault(false) }
        home.findViewById<View>(R.id.btnUserProfiles).performClick()
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    }

    /** Opens the switcher and taps the row of the profile with this id. */
    private fun choose(home: HomeActivity, profileId: Int) {
        val list = switcher(home, profileId).findViewById<ListView>(R.id.list)
        val row = (0 until list.adapter.count).single { (list.adapter.getItem(it) as LocalUserProfile).id == profileId }
        list.adapter.getView(row, null, list).performClick()
        AppRun.idle()
    }

    /** Picks the guest in the switcher and submits this password in the prompt it opens. */
    private fun submitPassword(home: HomeActivity, profileId: Int, password: String) {
        choose(home, profileId)
        val dialog = home.supportFragmentManager.fragments.filterIsInstance<GuestPasswordDialog>().single()
        dialog.requireView().findViewById<EditText>(R.id.edPassword).setText(password)
        dialog.requireView().findViewById<View>(R.id.btnSubmit).performClick()
    }

    /**
     * The switcher's add-profile row opens Sign in for another account (by password, or by Google when
     * password is null); the Home it then opens in place of this one, the guest now in use.
     */
    private fun addGuest(home: HomeActivity, email: String, password: String?): HomeActivity {
        while (AppRun.next(home) != null) Unit // Home's own earlier starts (its notification permission prompt)
        switcher(home, current(home)!!.id).findViewById<View>(R.id.llAddProfile).performClick()
        val addProfile = AppRun.next(home)!!
        val next = if (password != null) AppRun.signIn(email, password, addProfile) else {
            val signIn = AppRun.open(SignInActivity::class.java, addProfile)
            signIn.binding.btnGoogleSignIn.performClick()
            val google = shadowOf(signIn).nextStartedActivityForResult.intent
            AppRun.next(signIn) // Google's screen itself
            shadowOf(signIn).receiveResult(google, Activity.RESULT_OK, GoogleSignInScreen.choose(google, "g-7", email, "Gus", "Tester"))
            var intent: Intent? = null
            AppRun.waitFor { intent = AppRun.next(signIn); intent != null }
            intent!!
        }
        home.finish()
        return AppRun.openHome(next)
    }

    @Test
    fun aGuestAddedFromTheSwitcherIsKeptUnderTheMainProfileAndListed() {
        backend.createAccount("anna@example.com", "secret123")
        val main = AppRun.openHome(AppRun.signIn("anna@example.com", "secret123"))
        val anna = current(main)!!
        val ben = backend.createAccount("ben@example.com", "Guest#123").profiles[0]
        val home = addGuest(main, "ben@example.com", "Guest#123")

        val stored = runBlocking { home.userProfileDao.getMainWithUserProfile(anna.mainUserId) }.userProfiles
        assertEquals(listOf(anna.id, ben.id), stored.map { it.id })
        assertEquals(listOf(false, true), stored.map { it.isDefault })
        assertEquals(false, stored[1].isMain)
        assertEquals(ben.id, current(home)?.id)
        assertEquals(stored[1].key, PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.CURRENT_USER_TOKEN, null))
        val list = switcher(home, ben.id).findViewById<ListView>(R.id.list)
        assertEquals(listOf(anna.id, ben.id), (0 until list.adapter.count).map { (list.adapter.getItem(it) as LocalUserProfile).id })
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.dismiss()
    }

    @Test
    fun aGuestWhoseAccountNoLongerHasAProfileOfItsOwnIsNotSwitchedToAndHomeCarriesOn() {
        backend.createAccount("anna@example.com", "secret123")
        val ben = backend.createAccount("ben@example.com", "Guest#123").profiles[0].id
        val carl = backend.createAccount("carl@example.com", "Guest#456").profiles[0].id
        val anna = AppRun.openHome(AppRun.signIn("anna@example.com", "secret123"))
        val home = addGuest(addGuest(anna, "ben@example.com", "Guest#123"), "carl@example.com", "Guest#456")
        assertEquals(carl, current(home)?.id)
        // Ben's account is left without a profile of its own on the server; his password still signs him in.
        backend.account("ben@example.com").profiles.clear()

        val logins = backend.requests().count { it == "POST api/auth/login/" }
        submitPassword(home, ben, "Guest#123")
        AppRun.waitFor { home.supportFragmentManager.fragments.none { it is GuestPasswordDialog } }
        assertEquals(logins + 1, backend.requests().count { it == "POST api/auth/login/" })
        assertEquals(carl, current(home)?.id)
    }

    @Test
    fun aRememberedGuestSwitchesDirectlyAGoogleOneThroughGoogleAndAnotherByItsPassword() {
        backend.createAccount("anna@example.com", "secret123")
        val ben = backend.createAccount("ben@example.com", "Guest#123").profiles[0].id
        val gus = backend.createAccount("gus@example.com", null, true, true).apply { socialAccountType = "google" }.profiles[0].id
        // Ben and Gus are added as a user adds them; the one added last is in use.
        val anna = AppRun.openHome(AppRun.signIn("anna@example.com", "secret123"))
        val home = addGuest(addGuest(anna, "ben@example.com", "Guest#123"), "gus@example.com", null)
        assertEquals(gus, current(home)?.id)

        // A wrong password closes the prompt with the server's message; the profile stays; the row is tapped again.
        val logins = backend.requests().count { it == "POST api/auth/login/" }
        submitPassword(home, ben, "wrong-one")
        AppRun.waitFor { home.supportFragmentManager.fragments.none { it is GuestPasswordDialog } }
        assertEquals(logins + 1, backend.requests().count { it == "POST api/auth/login/" })
        assertEquals(BackendServer.BAD_LOGIN,
            home.window.decorView.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString())
        assertEquals(gus, current(home)?.id)
        submitPassword(home, ben, "Guest#123")
        AppRun.waitFor { current(home)?.id == ben }
        // Then the device offers to remember Ben; yes makes Ben a remembered guest. Home's calls now go out as Ben.
        AppRun.waitFor { home.supportFragmentManager.fragments.any { it is RememberMeDialogFragment } }
        val prompt = home.supportFragmentManager.fragments.filterIsInstance<RememberMeDialogFragment>().single()
        prompt.requireView().findViewById<View>(R.id.btnPositive).performClick()
        AppRun.waitFor { current(home)?.rememberMe == true }
        assertEquals(current(home)!!.key, PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.CURRENT_USER_TOKEN, null))

        choose(home, gus)
        val google = shadowOf(home).nextStartedActivity
        shadowOf(home).receiveResult(google, Activity.RESULT_OK, GoogleSignInScreen.choose(google, "g-7", "gus@example.com", "Gus", "Tester"))
        AppRun.waitFor { current(home)?.id == gus }

        choose(home, ben)
        AppRun.waitFor { current(home)?.id == ben }
        assertEquals(listOf(ben), runBlocking { home.userProfileDao.getMainWithUserProfile(current(home)!!.mainUserId) }.userProfiles.filter { it.isDefault == true }.map { it.id })
    }
}
