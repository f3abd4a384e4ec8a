package com.fentera.fitness.ui.dashboard

import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.dashboard2.HomeActivityCallback
import com.fentera.fitness.models.response.UnseenCountRes
import app.AppRun
import com.fentera.fitness.roomdb.dao.LocalTrainingProgramDao
import app.interceptor.SuccessResult
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import app.ui.CommonDialogFragment
import kotlinx.coroutines.runBlocking
import com.fentera.fitness.ui.auth.login.SignInActivity
import com.fentera.skandikafitness.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.net.ConnectivityManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import standins.BackendServer
import standins.StandInRunner

/** The dashboard after sign-in: tabs, bell, unread badge and announcement carousel. */
@RunWith(StandInRunner::class)
class HomeActivityTest {
    /**
     * Each test instance gets its own backend, and stop() shuts it down after each test.
     */
    private val backend: BackendServer = AppRun.start()

    /** Opens the dashboard with the intent sign-in starts it with. */
    private fun openHome(): HomeActivity = AppRun.openHome(signIn())

    @After
    fun stop() = backend.stop()

    /** Signs in through the real screen and returns the intent it opens the dashboard with. */
    private fun signIn(email: String = "anna@example.com"): Intent {
        // createAccount and AppRun.signIn share the same fixed password, so every test signs in
        // with the account it just created.
        backend.createAccount(email, "secret123")
        val next = AppRun.signIn(email, "secret123")
        // Fails early if sign-in ended anywhere other than the dashboard.
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        return next
    }

    @Test
    fun landsOnTheDashboardAndSwitchesTabs() {
        val home = openHome()
        val nav = home.navController
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        // Each pair is a tab view and the nav destination a click on it must select; the list
        // visits every tab, ending on More, before the bell is tried.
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
        // Set before home opens so that the start-up check sees 14.0; the loop then changes the
        // version, and only the last one, 15, leads to a prompt.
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
            // !== compares by identity, so a new state object counts as a fresh answer even when
            // it equals the previous one.
            AppRun.waitFor { answer.value !== before }
        }
        AppRun.idle()
        // updateDialogRef is dereferenced with get() and cast to CommonDialogFragment to reach the
        // dialog it shows.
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
        // The toolbar's profiles button opens the switcher; its sign-out row signs out.
        AppRun.waitFor { runCatching { home.profileList }.isSuccess }
        // The wait above retries reading profileList until the read stops throwing, so the
        // switcher has profiles before the button is clicked.
        home.findViewById<View>(R.id.btnUserProfiles).performClick()
        // Robolectric's application shadow returns the most recently shown PopupWindow, which is
        // the switcher just opened.
        val popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.llSignOut).performClick()
        val opened = ArrayList<Intent>()
        // Collects every intent that is started, because others may come before SignInActivity;
        // the wait ends once SignInActivity is among them.
        AppRun.waitFor { AppRun.next(home)?.let { opened.add(it) }; opened.any { it.component?.className == SignInActivity::class.java.name } }
        assertTrue("POST api/auth/logout/" in backend.requests())
        // Besides calling logout on the server, sign-out clears the token preference and the
        // current local profile.
        assertEquals(null, prefs.getString(PreferenceKey.CURRENT_USER_TOKEN.name, null))
        val dao = home.userProfileDao
        assertEquals(null, runBlocking { dao.getCurrentLocalProfile() })
    }

    @Test
    fun theFirstStartRegistersThePushTokenWithTheBackendAndKeepsIt() {
        openHome()
        val devices = backend.account("anna@example.com").fcmDevices
        AppRun.waitFor { devices.isNotEmpty() }
        assertTrue("POST api/fcm-devices/" in backend.requests())
        // single() fails if anything other than exactly one device was registered; the device must
        // have type android, and the same token must end up in FCM_TOKEN.
        val token = devices.keys.single()
        assertEquals("android", devices[token]!!["type"])
        AppRun.waitFor { PreferenceUtils.getPreferences().getString(PreferenceKey.FCM_TOKEN.name, null) == token }
    }

    @Test
    fun homesStartLoadsTheCatalogueForTheLanguageAndTheWishlistAsFavourites() {
        val intent = signIn()
        // Liked programs are added between sign-in and opening home, so the start-up load picks
        // them up.
        backend.account("anna@example.com").profiles[0].likedPrograms.addAll(listOf(1, 3))
        val home = AppRun.openHome(intent)
        // The DAO is a private field of HomeViewModel and is reached by reflection, so renaming
        // that field breaks this test.
        val dao = HomeViewModel::class.java.getDeclaredField("localTrainingProgramDao")
            .apply { isAccessible = true }.get(home.viewModel) as LocalTrainingProgramDao
        // The catalogue counts as loaded when four distinct entries are in Room and the
        // training-programs request was made; ENGLISH_LANGUAGE is then expected to be stored as
        // 1f.
        AppRun.waitFor { runBlocking { dao.getDistinctZenraRex() }.size == 4 }
        assertTrue("GET api/training-programs/" in backend.requests())
        AppRun.waitFor { PreferenceUtils.getPreferences().getFloat(PreferenceKey.ENGLISH_LANGUAGE.name, -1f) == 1f }
        val profileId = backend.account("anna@example.com").profiles[0].id
        // Favourites are compared as a set of program ids for the account's first profile, so
        // order and duplicates do not matter.
        AppRun.waitFor { runBlocking { dao.getUserFavProgramsId(profileId) }.map { it.programId }.toSet() == setOf(1, 3) }
    }

    @Test
    fun withAStoredPushTokenTheNextStartShowsTheUnseenCountAndTheAnnouncement() {
        val intent = signIn()
        AppRun.openHome(intent)
        // The first start stores the token; the next start finds it stored.
        AppRun.waitFor { PreferenceUtils.getPreferences().getString(PreferenceKey.FCM_TOKEN.name, null) != null }
        // A second start with the same intent finds the push token already stored.
        val home = AppRun.openHome(intent)
        val count = home.findViewById<TextView>(R.id.txtLblNotificationsCount)
        AppRun.waitFor { count.visibility == View.VISIBLE }
        // The badge must show exactly the number of the account's notes that are not yet seen.
        val unseen = backend.account("anna@example.com").notes.count { !it.seen }
        assertEquals(unseen.toString(), count.text.toString())
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.vCenterOfNotification).visibility)
        val pager = home.findViewById<ViewPager>(R.id.vpAnnouncement)
        AppRun.waitFor { pager.adapter != null }
        AppRun.idle()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.cvAnnouncement).visibility)
        // The announcement card shows once the pager has an adapter; it holds a single page whose
        // header text comes from the backend.
        assertEquals(1, pager.adapter!!.count)
        val header = pager.findViewById<TextView>(R.id.txtAnnouncementHeader)
        assertEquals("Spring challenge", header.text.toString())
        // A tap on the page opens the announcement.
        pager.getChildAt(0).performClick()
        // The tap starts AnnouncementDetailsActivity with an announcementData extra.
        val opened = AppRun.next(home)!!
        assertEquals(com.fentera.fitness.ui.dashboard.home.notifications.AnnouncementDetailsActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.hasExtra("announcementData"))
    }

    @Test
    fun offlineHomeShowsTheBannerAndTheAlertStatusBarUntilTheNetworkIsBack() {
        val home = openHome()
        val banner = home.findViewById<View>(R.id.tvNoInternet)
        assertEquals(View.GONE, banner.visibility)
        val manager = home.getSystemService(ConnectivityManager::class.java)
        val online = manager.activeNetworkInfo
        // A Network object to hand to the callbacks; its id is not checked anywhere.
        val network = ShadowNetwork.newInstance(1)

        // Going offline takes both steps, clearing the active NetworkInfo and sending onLost to
        // every registered callback; the reverse pair below restores online.
        shadowOf(manager).setActiveNetworkInfo(null)
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
        AppRun.idle()
        assertEquals(View.VISIBLE, banner.visibility)
        // While offline the status bar uses the alert colour; once online it returns to the colour
        // whose resource id is home.statusBarColor.
        assertEquals(home.getColor(R.color.primary_status_bar_color_alert), home.window.statusBarColor)

        shadowOf(manager).setActiveNetworkInfo(online)
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(network) }
        AppRun.idle()
        assertEquals(View.GONE, banner.visibility)
        assertEquals(home.getColor(home.statusBarColor), home.window.statusBarColor)
    }

    @Test
    fun theBellBadgeShowsTheCountAsSentAndHidesAtZero() {
        val home = openHome()
        // The callback is built on this home and called directly with SuccessResult values, so the
        // badge logic is tested without the backend.
        val badge = HomeActivityCallback(home, 4)
        val count = home.findViewById<TextView>(R.id.txtLblNotificationsCount)
        val dot = home.findViewById<View>(R.id.vCenterOfNotification)
        // 120 is shown exactly as sent, with no cap, and both the dot and the count are visible.
        badge(SuccessResult(UnseenCountRes(120, 1)))
        assertEquals("120", count.text.toString())
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(dot.visibility, count.visibility))
        // A response without a count leaves the badge as it was.
        badge(SuccessResult(UnseenCountRes(null, 1)))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(dot.visibility, count.visibility))
        // A count of zero hides both the dot and the count.
        badge(SuccessResult(UnseenCountRes(0, 1)))
        assertEquals(listOf(View.GONE, View.GONE), listOf(dot.visibility, count.visibility))
    }
}
