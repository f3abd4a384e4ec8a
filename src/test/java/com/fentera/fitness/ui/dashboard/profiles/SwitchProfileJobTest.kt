package com.fentera.fitness.ui.dashboard.profiles

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ListView
import app.AppRun
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import app.ui.GuestPasswordDialog
import app.ui.RememberMeDialogFragment
import com.fentera.fitness.roomdb.entities.LocalUserProfile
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

/** Job 24: switching the current profile from Home's profile switcher. */
@RunWith(StandInRunner::class)
class SwitchProfileJobTest {
    private val backend: BackendServer = AppRun.start()

    @After
    fun stop() = backend.stop()

    private fun current(home: HomeActivity) = runBlocking { home.userProfileDao.getCurrentLocalProfile() }

    /** Opens the switcher and taps the row of the profile with this id. */
    private fun choose(home: HomeActivity, profileId: Int) {
        AppRun.waitFor { runCatching { home.profileList.size == 4 }.getOrDefault(false) }
        home.findViewById<View>(R.id.btnUserProfiles).performClick()
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<ListView>(R.id.list)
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

    /** A guest added on this device before: another account's profile kept under Anna's. */
    private fun guest(mainUserId: Int, email: String, remembered: Boolean, google: Boolean = false): LocalUserProfile {
        val account = if (google) backend.createAccount(email, null, true, true).apply { socialAccountType = "google" }
            else backend.createAccount(email, "Guest#123")
        val p = account.profiles[0]
        return LocalUserProfile(mainUserId, p.displayName, p.firstName, p.gender, p.height, p.heightScale, p.id, p.lastName, null,
            account.id, p.weight, p.weightScale, p.minAge, p.maxAge, false, backend.issueToken(email), false, email, remembered,
            if (google) "google" else null, true, p.birthDate)
    }

    @Test
    fun aRememberedGuestSwitchesDirectlyAGoogleOneThroughGoogleAndAnotherByItsPassword() {
        backend.createAccount("anna@example.com", "secret123")
        val home = AppRun.openHome(AppRun.signIn("anna@example.com", "secret123"))
        val main = current(home)!!
        val ben = guest(main.mainUserId, "ben@example.com", remembered = true)
        val gus = guest(main.mainUserId, "gus@example.com", remembered = false, google = true)
        val cai = guest(main.mainUserId, "cai@example.com", remembered = false)
        runBlocking { listOf(ben, gus, cai).forEach { home.userProfileDao.addLocalUserProfile(it) } }
        home.loadCurrentProfile()

        choose(home, ben.id)
        AppRun.waitFor { current(home)?.id == ben.id }

        choose(home, gus.id)
        val google = shadowOf(home).nextStartedActivity
        shadowOf(home).receiveResult(google, Activity.RESULT_OK, GoogleSignInScreen.choose(google, "g-7", "gus@example.com", "Gus", "Tester"))
        AppRun.waitFor { current(home)?.id == gus.id }

        // A wrong password closes the prompt with the server's message; the profile stays; the row is tapped again.
        val logins = backend.requests().count { it == "POST api/auth/login/" }
        submitPassword(home, cai.id, "wrong-one")
        AppRun.waitFor { home.supportFragmentManager.fragments.none { it is GuestPasswordDialog } }
        assertEquals(logins + 1, backend.requests().count { it == "POST api/auth/login/" })
        assertEquals(BackendServer.BAD_LOGIN,
            home.window.decorView.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString())
        assertEquals(gus.id, current(home)?.id)
        submitPassword(home, cai.id, "Guest#123")
        AppRun.waitFor { current(home)?.id == cai.id }
        // Then the device offers to remember Cai; yes makes Cai a remembered guest.
        AppRun.waitFor { home.supportFragmentManager.fragments.any { it is RememberMeDialogFragment } }
        val prompt = home.supportFragmentManager.fragments.filterIsInstance<RememberMeDialogFragment>().single()
        prompt.requireView().findViewById<View>(R.id.btnPositive).performClick()
        AppRun.waitFor { current(home)?.rememberMe == true }
        // Home's calls now go out as Cai.
        assertEquals(current(home)!!.key, PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.CURRENT_USER_TOKEN, null))
        assertEquals(listOf(cai.id), runBlocking { home.userProfileDao.getMainWithUserProfile(main.mainUserId) }.userProfiles.filter { it.isDefault == true }.map { it.id })
    }
}
