package com.fentera.fitness.ui.dashboard

import android.content.Intent
import org.robolectric.Robolectric
import android.view.View
import app.AppRun
import app.dashboard2.UserProfileRefresher
import app.dashboard2.LanguagePreferenceLoader
import com.fentera.fitness.roomdb.dao.LocalTrainingProgramDao
import app.dispatch.TaskCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Tasks
import app.dashboard2.AppVersionHandler
import app.interceptor.SuccessResult
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import app.ui.CommonDialogFragment
import com.fentera.fitness.models.response.AppVersionRes
import kotlinx.coroutines.runBlocking
import com.fentera.fitness.ui.auth.login.SignInActivity
import com.fentera.skandikafitness.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standins.BackendServer
import standins.StandInRunner

/** The dashboard after sign-in: tabs, bell. */
@RunWith(StandInRunner::class)
class HomeActivityTest {
    init {
        // Firebase's session client fails on a background thread under Robolectric (its bound
        // service has no binder here) and Crashlytics would then exit the JVM: keep it alive.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }
    private val backend: BackendServer = AppRun.start()

    /** Opens the dashboard with the intent sign-in starts it with. */
    private fun openHome(): HomeActivity = AppRun.openHome(signIn())

    @After
    fun stop() = backend.stop()

    /** Signs in through the real screen and returns the intent it opens the dashboard with. */
    private fun signIn(email: String = "anna@example.com"): Intent {
        backend.createAccount(email, "secret123")
        val next = AppRun.signIn(email, "secret123")
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        return next
    }

    @Test
    fun landsOnTheDashboardAndSwitchesTabs() {
        val home = openHome()
        val nav = home.navController
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        val tabs = listOf(R.id.llBike to R.id.devicesFragment, R.id.llBrowse to R.id.browseFragment,
            R.id.clHome to R.id.homeFragment, R.id.llProfile to R.id.profileFragment, R.id.llMore to R.id.moreFragment)
        for ((button, destination) in tabs) {
            home.findViewById<View>(button).performClick()
            AppRun.idle()
            assertEquals(destination, nav.currentDestination!!.id)
        }
        home.findViewById<View>(R.id.btnNotifications).performClick()
        AppRun.idle()
        assertEquals(R.id.notificationsFragment, nav.currentDestination!!.id)
    }

    @Test
    fun aNewerServerAppVersionShowsTheForcedUpdatePromptWhoseYesOpensTheStore() {
        backend.setAppVersion("14.0")
        val home = openHome()
        val answer = home.viewModel.appVersionState
        // Home asks at start. The version this build compares with, then an unparsable one, prompt nothing.
        AppRun.waitFor { answer.value != null }
        for (version in listOf("not a version", "15")) {
            AppRun.idle()
            assertEquals(null, home.updateDialogRef)
            val before = answer.value
            backend.setAppVersion(version)
            home.viewModel.loadAppVersion()
            AppRun.waitFor { answer.value !== before }
        }
        AppRun.idle()
        val prompt = (home.updateDialogRef!!.get() as CommonDialogFragment).requireDialog()
        assertTrue(prompt.isShowing)
        val title = prompt.findViewById<android.widget.TextView>(R.id.titleText)
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals(home.getString(R.string.force_update_title), title.text.toString())
        assertEquals(home.getString(R.string.force_update_message), prompt.findViewById<android.widget.TextView>(R.id.messageText).text.toString())
        prompt.findViewById<View>(R.id.btnYes).performClick()
        assertEquals("market://details?id=${home.packageName}", AppRun.next(home)!!.dataString)
        assertTrue(prompt.isShowing)
        prompt.findViewById<View>(R.id.btnNo).performClick()
        AppRun.idle()
        assertTrue(!prompt.isShowing)
    }

    @Test
    fun signingOutLogsOutOnTheServerClearsTheSessionAndOpensSignIn() {
        val home = openHome()
        val prefs = PreferenceUtils.getPreferences()
        assertTrue(prefs.getString(PreferenceKey.CURRENT_USER_TOKEN.name, null) != null)
        home.signOut()
        val opened = ArrayList<Intent>()
        AppRun.waitFor { AppRun.next(home)?.let { opened.add(it) }; opened.any { it.component?.className == SignInActivity::class.java.name } }
        assertTrue("POST api/auth/logout/" in backend.requests())
        assertEquals(null, prefs.getString(PreferenceKey.CURRENT_USER_TOKEN.name, null))
        val dao = home.userProfileDao
        assertEquals(null, runBlocking { dao.getCurrentLocalProfile() })
    }

    @Test
    fun thePushTokenIsRegisteredWithTheBackendAndKept() {
        val home = openHome()
        // Google's token server stands in as the completed token task HomeActivity listens to.
        @Suppress("UNCHECKED_CAST")
        (TaskCallback(home, 1, PreferenceUtils.getAppLanguage()) as OnCompleteListener<String>)
            .onComplete(Tasks.forResult("fcm-token-1"))
        val devices = backend.account("anna@example.com").fcmDevices
        AppRun.waitFor { "fcm-token-1" in devices }
        assertEquals("android", devices["fcm-token-1"]!!["type"])
        AppRun.waitFor { PreferenceUtils.getPreferences().getString(PreferenceKey.FCM_TOKEN.name, null) == "fcm-token-1" }
    }

    @Test
    fun theTrainingProgramCatalogueIsCachedPerLanguage() {
        val home = openHome()
        val dao = HomeViewModel::class.java.getDeclaredField("localTrainingProgramDao")
            .apply { isAccessible = true }.get(home.viewModel) as LocalTrainingProgramDao
        runBlocking { LanguagePreferenceLoader(home.viewModel, true).invoke() }
        AppRun.waitFor { runBlocking { dao.getDistinctZenraRex() }.size == 4 }
        assertTrue("GET api/training-programs/" in backend.requests())
        assertEquals(1f, PreferenceUtils.getPreferences().getFloat(PreferenceKey.ENGLISH_LANGUAGE.name, -1f))
    }

    @Test
    fun theServerWishlistBecomesTheProfilesFavourites() {
        val home = openHome()
        val profile = backend.account("anna@example.com").profiles[0]
        profile.likedPrograms.addAll(listOf(1, 3))
        val dao = HomeViewModel::class.java.getDeclaredField("localTrainingProgramDao")
            .apply { isAccessible = true }.get(home.viewModel) as LocalTrainingProgramDao
        var done = false
        runBlocking { UserProfileRefresher(home.viewModel, { done = true }).refresh() }
        AppRun.waitFor { done }
        assertEquals(setOf(1, 3), runBlocking { dao.getUserFavProgramsId(profile.id) }.map { it.programId }.toSet())
    }
}
