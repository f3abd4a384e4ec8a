/*
 * Checks how the app behaves offline and when the session expires. Going offline is simulated by
 * clearing the shadow ConnectivityManager's active network info. The tests then check the
 * no-internet banner and the alert status-bar colour. They check that sign-in and the app's own
 * OkHttp client fail without reaching the backend, and that the banner follows lost and available
 * network callbacks. The last test stores an expired token, so that a 401 clears the stored token
 * and routes to Sign in with the expiry message. The app's singleton component is reached through
 * the application to get the real client and API service.
 */
package com.fentera.fitness.ui.auth.login

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.AppRun
import app.base.SingletonComponentImpl
import app.interceptor.NoInternetException
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.core.FenteraApp
import com.fentera.fitness.ui.auth.account_created.AccountCreatedActivity
import com.fentera.fitness.ui.splash.SplashActivity
import com.fentera.skandikafitness.R
import hilt.ComponentOwner
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import standins.BackendServer
import standins.StandInRunner

/** What every screen does while offline and when the session expires (shown on Sign in). */
@RunWith(StandInRunner::class)
class SessionAndConnectionTest {
    private val backend: BackendServer = AppRun.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each use reads the application's component again; the cast to
     * SingletonComponentImpl exposes its providers.
     */
    private val graph get() = (app as ComponentOwner).generatedComponent() as SingletonComponentImpl

    @After fun stop() = backend.stop()

    /**
     * Setting the active network info to null is how these tests put the app offline.
     */
    private fun goOffline() =
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

    @Test
    fun offlineTheScreenShowsTheBannerAndSignInFailsFastWithoutCallingTheServer() {
        backend.createAccount("ada@example.com", "Secret#123")
        goOffline()
        val signIn = AppRun.open(SignInActivity::class.java)
        assertEquals(View.VISIBLE, signIn.findViewById<View>(R.id.tvNoInternet).visibility)
        assertEquals(signIn.getColor(R.color.primary_status_bar_color_alert), signIn.window.statusBarColor)

        // Snapshot of the request count; equal counts afterwards show the click sent nothing to
        // the backend.
        val before = backend.requests().size
        signIn.findViewById<EditText>(R.id.edEmailSignIn).setText("ada@example.com")
        signIn.findViewById<EditText>(R.id.edPasswordSignIn).setText("Secret#123")
        signIn.findViewById<View>(R.id.btnSignIn).performClick()
        AppRun.waitFor { shows(signIn.window.decorView, signIn.getString(R.string.no_internet)) }
        assertEquals(before, backend.requests().size)
        assertNull(AppRun.next(signIn))
    }

    @Test
    fun theNetworkGoingAwayAndBackWhileAScreenIsOpenShowsAndClearsTheBanner() {
        val signIn = AppRun.open(SignInActivity::class.java)
        val banner = signIn.findViewById<View>(R.id.tvNoInternet)
        assertEquals(View.GONE, banner.visibility)
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // Kept so the same network info can be restored later to come back online.
        val online = manager.activeNetworkInfo
        val network = ShadowNetwork.newInstance(1)

        goOffline()
        // Every registered callback is invoked by hand so the open screen hears of the loss;
        // idling then lets the banner update.
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
        AppRun.idle()
        assertEquals(View.VISIBLE, banner.visibility)

        shadowOf(manager).setActiveNetworkInfo(online)
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(network) }
        AppRun.idle()
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun offlineTheAppsOwnClientRaisesNoInternetBeforeSendingEvenWithNoScreenOpen() {
        goOffline()
        val client = graph.apiOkHttpClientProvider.get()
        try {
            // The call runs synchronously; if it returns at all, the request was not blocked while
            // offline.
            client.newCall(Request.Builder().url("http://127.0.0.1:9/api/user/").build()).execute()
            fail("sent while offline")
        } catch (e: NoInternetException) {
            assertEquals(app.getString(R.string.no_internet), e.message)
        }
        // An empty request log shows the exception was raised before anything reached the backend.
        assertTrue(backend.requests().isEmpty())
    }

    @Test
    fun anExpiredTokenClearsTheSessionAndOpensSignInWithTheMessage() {
        // A justCreated account makes sign-in land on Account created, the screen observed here.
        backend.createAccount("new@example.com", "secret123").justCreated = true
        // The launcher stays alive (finishing) while Account created is shown: both get the 401.
        val splash = AppRun.open(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        // Account created is opened from the intent the splash screen started, and the splash
        // itself stays open.
        val screen = AppRun.open(AccountCreatedActivity::class.java, AppRun.signIn("new@example.com", "secret123", AppRun.next(splash)))
        // Overwriting the stored token makes the next authenticated call get a 401 from the
        // backend.
        PreferenceUtils.putStringPref(FenteraApp.pref, PreferenceKey.CURRENT_USER_TOKEN, "expired-token")

        // A direct API call triggers the 401; the app's reaction is then observed on the open
        // screen.
        assertEquals(401, runBlocking { graph.apiServiceProvider.get().getProfile() }.code())
        // next is a class field so that this lambda can assign it and the lines after it can read
        // it.
        AppRun.waitFor { AppRun.next(screen)?.also { next = it } != null }

        // Empty is also the default here, so this passes whether the key was removed or set to an
        // empty string.
        assertEquals("", PreferenceUtils.getStringPref(FenteraApp.pref, PreferenceKey.CURRENT_USER_TOKEN, ""))
        assertEquals(SignInActivity::class.java.name, next!!.component!!.className)
        val again = AppRun.open(SignInActivity::class.java, next)
        AppRun.idle(1)
        AppRun.waitFor { shows(again.window.decorView, again.getString(R.string.token_expire_message)) }
        assertTrue(screen.isFinishing)
    }

    /**
     * Declared as a field, not as a local, because the wait lambda in the expired-token test
     * assigns it.
     */
    private var next: android.content.Intent? = null

    /**
     * Walks the view tree depth first and is true if any TextView's text equals the given text
     * exactly, including one nested deep inside the decor view.
     */
    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }
}
