/*
 * Checks the link-handling activity. link() first lets the package manager resolve a browsable
 * VIEW intent, so the manifest's intent filter is tested as well, and then builds the activity
 * with that intent. A link made only of the scheme and package, arriving when no screens are
 * running, relaunches the splash screen in a fresh task. A link with a path, or one arriving while
 * RecentActivities lists a screen, only finishes the activity.
 */
package com.fentera.fitness.ui

import android.content.Intent
import android.net.Uri
import app.AppRun
import app.tracking.RecentActivities
import com.fentera.fitness.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import standins.BackendServer
import standins.StandInRunner

/** A link fentera://<package> opens the app from its launcher. */
@RunWith(StandInRunner::class)
class DeepLinkingActivityTest {
    private val backend: BackendServer = AppRun.start()

    @After fun stop() = backend.stop()

    private fun link(uri: String): DeepLinkingActivity {
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
        // The OS resolves the link through the manifest's filter.
        val target = app.packageManager.resolveActivity(view, 0)
        assertEquals(DeepLinkingActivity::class.java.name, target!!.activityInfo.name)
        return Robolectric.buildActivity(DeepLinkingActivity::class.java, view).create().get()
    }

    @Test
    fun theAppLinkRelaunchesTheAppFromItsLauncher() {
        // The recent-screen list is shared state between tests, so it is emptied to make the app
        // look as if it is not running.
        RecentActivities.getActivityNames().clear()
        val activity = link("fentera://" + RuntimeEnvironment.getApplication().packageName)
        val relaunch = AppRun.next(activity)!!
        assertEquals(SplashActivity::class.java.name, relaunch.component!!.className)
        // The three flags together clear any old task, so the splash screen starts in a fresh one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK, relaunch.flags)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLinkWithAPathOrWhileTheAppRunsOnlyCloses() {
        RecentActivities.getActivityNames().clear()
        val withPath = link("fentera://" + RuntimeEnvironment.getApplication().packageName + "/x")
        assertNull(AppRun.next(withPath))
        assertTrue(withPath.isFinishing)

        // One listed screen name is enough for the app to count as running.
        RecentActivities.getActivityNames().addAll(listOf("HomeActivity"))
        val running = link("fentera://" + RuntimeEnvironment.getApplication().packageName)
        assertNull(AppRun.next(running))
        assertTrue(running.isFinishing)
    }
}
