/*
 * Exercises the Google Fit connection from the Profile tab, against a local fitness server and the
 * account backend. openHealthData signs in and navigates to the health-data screen. connect taps
 * the sync button and returns a chosen Google account through the recorded sign-in request.
 * recordedElsewhere and aggregate call the same fitness server directly through a Retrofit client,
 * to seed data and to read it back. The tests then check the stored token and scopes in
 * PreferenceUtils, rows in the Room database, navigation destinations and what the server
 * received. The helpers set home and homeIntent so that later steps and reopenHome can reuse them.
 */
package com.fentera.fitness.ui.dashboard.healthdata

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.AppRun
import app.base.SingletonComponentImpl
import app.interceptor.FitnessApi
import app.interceptor.retrofitApi
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.models.request.CreateSessionsReq
import com.fentera.fitness.models.request.ReadDataWithSessionReq
import com.fentera.fitness.roomdb.entities.TrainingSessionEntity
import com.fentera.fitness.roomdb.entities.UserProgramEntity
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R
import com.google.gson.Gson
import hilt.ComponentOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standins.BackendServer
import standins.BaseUrls
import standins.GoogleFitServer
import standins.GoogleSignInScreen
import standins.StandInRunner
import java.time.Instant

/** Google Fit health data, from the Profile tab. */
@RunWith(StandInRunner::class)
class HealthDataJobTest {
    private val backend: BackendServer = AppRun.start()
    private val fit = GoogleFitServer().also { BaseUrls.use(BaseUrls.FITNESS, it.start()) }
    /**
     * A client built from the server's base URL. The test uses it to fetch tokens, create sessions
     * and read data, separately from the app's own calls.
     */
    private val fitApi = retrofitApi(fit.baseUrl(), FitnessApi::class.java)
    /**
     * A getter rather than a stored value, so each use fetches the database from the application's
     * current component.
     */
    private val db get() = ((RuntimeEnvironment.getApplication() as ComponentOwner).generatedComponent() as SingletonComponentImpl).fenteraDatabaseProvider.get()
    /**
     * Set by openHealthData, reopenHome and the revoked-token test. connect and the scope test
     * read it with !!, so one of those must have run first.
     */
    private var home: HomeActivity? = null
    private var homeIntent: Intent? = null

    @After
    fun stop() {
        backend.stop()
        fit.stop()
    }

    /** Signs in, opens Home and then Health data from the Profile tab. */
    private fun openHealthData(): HealthDataFragment {
        backend.createAccount("anna@example.com", "secret123")
        homeIntent = AppRun.signIn("anna@example.com", "secret123")
        val home = AppRun.openHome(homeIntent!!).also { home = it }
        home.findViewById<View>(R.id.llProfile).performClick()
        AppRun.idle()
        home.findViewById<View>(R.id.clHealthData).performClick()
        AppRun.idle()
        assertEquals(R.id.healthDataFragment, home.navController.currentDestination!!.id)
        return AppRun.screen(home) as HealthDataFragment
    }

    /** A session another app (a watch) recorded in Google Fit this week. */
    private fun recordedElsewhere(id: String, activityType: Int) = runBlocking {
        // Each session gets its own token from a code built from its id. The session is written
        // with a start two days back (now minus 172,800,000 ms), and start plus 1,800,000 ms, 30
        // minutes, is passed alongside it.
        val token = "Bearer " + fitApi.fetchAccessToken("id", "secret", "watch-$id", "authorization_code").body()!!.access_token
        val start = System.currentTimeMillis() - 2 * 86_400_000L
        fitApi.updateSession(token, id, CreateSessionsReq(activityType, CreateSessionsReq.Application("com.example.watch"),
            "", start + 1_800_000, id, "", start, 1))
    }

    /** Taps the sync button and picks the Google account on Google's screen; waits for the token. */
    private fun connect(button: View): HomeActivity {
        val home = home!!
        button.performClick()
        // The started-for-result request is read first. Its intent is passed to
        // GoogleSignInScreen.choose and is also the key under which RESULT_OK is delivered.
        val request = shadowOf(home).nextStartedActivityForResult
        AppRun.next(home) // Google's screen itself
        val picked = GoogleSignInScreen.choose(request.intent, "g-7", "anna.g@example.com", "Anna", "Tester")
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, picked)
        // Connecting counts as done once a Google Fit token is saved in preferences.
        AppRun.waitFor { PreferenceUtils.getGoogleFitToken() != null }
        return home
    }

    @Test
    fun syncDataConnectsGoogleFitImportsItsSessionsAndShowsTheGuide() {
        // Two sessions are recorded with activity types 18 and 7. Later only watch-ride is
        // expected in the local database.
        recordedElsewhere("watch-ride", 18)
        recordedElsewhere("watch-walk", 7)
        val button = openHealthData().requireView().findViewById<TextView>(R.id.btnSyncHealthData)
        assertEquals("Sync Data", button.text)

        val home = connect(button)
        AppRun.waitFor { home.navController.currentDestination!!.id == R.id.healthDataGuideFragment }
        val token = PreferenceUtils.getGoogleFitToken()!!
        assertEquals("anna.g@example.com", token.email)
        assertTrue(token.expires_in!! > System.currentTimeMillis())
        // The grant must have saved exactly six scopes.
        assertEquals(6, PreferenceUtils.getScopeList().size)
        // A non-empty DATA_SOURCE_LIST marks that the data sources were created. The server's list
        // is then checked by stream name, in order.
        AppRun.waitFor { PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.DATA_SOURCE_LIST, "").isNotEmpty() }
        val sources = runBlocking { fitApi.listDataSources("Bearer " + token.access_token).body()!!.dataSource!! }
        assertEquals(listOf("activity_calories_data_source", "activity_distance_data_source", "activity_power_data_source",
            "heartbeat_data_source", "speed_data_source", "activity_segment"), sources.map { it.dataStreamName })
        // The import runs in the background, so this waits until the current local profile has any
        // health-data row for its main user id.
        AppRun.waitFor { runBlocking { db.userProfileDao().getCurrentLocalProfile() }!!.let { p ->
            runBlocking { db.googleFitHealthDataDao().getAllHealthDataList(p.mainUserId) }.isNotEmpty() } }
        val main = runBlocking { db.userProfileDao().getCurrentLocalProfile() }!!
        assertEquals(listOf("watch-ride"), runBlocking { db.googleFitHealthDataDao().getAllHealthDataList(main.mainUserId) }.map { it.sessionId })
        // FIRST_GOOGLE_FIT must be 1 after the first connection.
        assertEquals(1, PreferenceUtils.getIntPref(PreferenceUtils.getPreferences(), PreferenceKey.FIRST_GOOGLE_FIT, 0))

        // The guide: three pages on with Next, then Finish back to the health screen.
        val guide = AppRun.screen(home).requireView().findViewById<TextView>(R.id.btnHealthDataGuide)
        // Three Next taps turn the button text into Finish, and a fourth tap returns to the health
        // screen.
        repeat(3) { guide.performClick(); AppRun.idle() }
        assertEquals("Finish", guide.text)
        guide.performClick()
        AppRun.idle()
        val again = AppRun.screen(home).requireView().findViewById<TextView>(R.id.btnSyncHealthData)
        assertEquals("Disconnect", again.text)

        // Disconnecting must clear both the token and the scope list and end on the profile
        // destination.
        again.performClick()
        AppRun.waitFor { PreferenceUtils.getGoogleFitToken() == null }
        assertEquals(R.id.profileFragment, home.navController.currentDestination!!.id)
        assertEquals(null, PreferenceUtils.getScopeList())
    }

    /** Home opened again, as after the app is next started; its start uploads and syncs. */
    private fun reopenHome(): HomeActivity {
        // Every activity is closed before Home is opened again with the sign-in intent, so its
        // start-up work runs as on a fresh launch.
        AppRun.closeAll()
        return AppRun.openHome(homeIntent!!).also { home = it }
    }

    private fun aggregate(token: String, from: Long, to: Long, vararg types: String) = runBlocking {
        val query = ReadDataWithSessionReq(types.map { ReadDataWithSessionReq.AggregateBy(it) }, ReadDataWithSessionReq.BucketBySession(), from, to)
        fitApi.aggregateData("Bearer $token", query).body()!!.bucket!!
    }

    @Test
    fun aFinishedWorkoutGoesToGoogleFitWithAPointPerDataSourceAfterTheExpiredTokenIsRefreshed() {
        connect(openHealthData().requireView().findViewById(R.id.btnSyncHealthData))
        AppRun.waitFor { PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.DATA_SOURCE_LIST, "").isNotEmpty() }
        val main = runBlocking { db.userProfileDao().getCurrentLocalProfile() }!!
        // Rounded down to a whole second, then one hour back. For example, 1,700,000,123,456
        // becomes 1,700,000,123,000, and minus 3,600,000 gives 1,699,996,523,000.
        val start = System.currentTimeMillis() / 1000 * 1000 - 3_600_000
        // The program and the training session are inserted on the IO dispatcher, off the main
        // thread.
        runBlocking(Dispatchers.IO) {
            val dao = db.zenraRexDao()
            dao.addUserProgram(UserProgramEntity(7, 1, main.id, "Hill Climb"))
            dao.insertTrainingSession(TrainingSessionEntity(0, 7, main.id, Instant.ofEpochMilli(start).toString(),
                1800, 24.5f, 80f, 250, 12.3f, "Bike", false, null, 150f, 120f))
        }
        val old = PreferenceUtils.getGoogleFitToken()!!
        // The saved token's expiry is moved one second into the past, so the next sync must
        // refresh it before uploading.
        PreferenceUtils.setGoogleFitToken(old.apply { expires_in = System.currentTimeMillis() - 1000 })

        reopenHome()
        // Success means a session is on the server and no training sessions are left locally for
        // the profile.
        AppRun.waitFor { fit.sessions().isNotEmpty() && runBlocking { db.zenraRexDao().getUserSessions(main.id) }.isEmpty() }
        val token = PreferenceUtils.getGoogleFitToken()!!
        assertTrue(token.access_token != old.access_token && token.expires_in!! > System.currentTimeMillis())
        // The refresh must keep the refresh token and the email while the access token and expiry
        // change.
        assertEquals(listOf(old.refresh_token, "anna.g@example.com"), listOf(token.refresh_token, token.email))
        // The window opens one second before start and runs one hour past it. The single bucket is
        // the uploaded session.
        val bucket = aggregate(token.access_token!!, start - 1000, start + 3_600_000,
            "com.google.calories.expended", "com.google.distance.delta", "com.google.heart_rate.bpm").single()
        assertEquals("Hill Climb(${home!!.getString(R.string.app_name)})", bucket.session.name)
        // Calories 250, distance 12.3 and heart rate 120 come from the inserted session's fields,
        // with one point each.
        assertEquals(listOf(250.0, 12.3, 120.0), bucket.dataset.map { it.point.single().value.single().fpVal })
    }

    @Test
    fun aTokenGoogleNoLongerAcceptsDisconnectsGoogleFitAtTheNextSync() {
        backend.createAccount("anna@example.com", "secret123")
        val intent = AppRun.signIn("anna@example.com", "secret123")
        // Connected earlier; Google has since revoked the access token (the account removed the app).
        val token = runBlocking { fitApi.fetchAccessToken("id", "secret", "code", "authorization_code").body()!! }
        // The token is saved unexpired but with an access token the server rejects, so the failure
        // comes from the server and not from expiry.
        PreferenceUtils.setGoogleFitToken(token.apply { access_token = "ya29.revoked"; expires_in = System.currentTimeMillis() + 3_600_000 })

        val home = AppRun.openHome(intent).also { home = it }
        // The token must be cleared, and the disconnected message must then appear among the shown
        // views, the banner included.
        AppRun.waitFor { PreferenceUtils.getGoogleFitToken() == null }
        AppRun.waitFor { shown(home, home.getString(R.string.syncing_failed_disconnected_msg)) }
    }

    @Test
    fun withScopesMissingOpenSettingsAsksForThemAgain() {
        val screen = openHealthData()
        connect(screen.requireView().findViewById(R.id.btnSyncHealthData))
        AppRun.waitFor { home!!.navController.currentDestination!!.id == R.id.healthDataGuideFragment }
        findText(home!!, "Skip")!!.performClick() // the first guide can be skipped
        AppRun.idle()
        assertEquals(R.id.healthDataFragment, home!!.navController.currentDestination!!.id)
        home!!.onBackPressedDispatcher.onBackPressed()
        AppRun.idle()
        // Only the first three stored scopes are written back as JSON. With required ones missing,
        // the button reads Open Settings.
        val granted = PreferenceUtils.getScopeList().take(3)
        PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.SCOPE_LIST, Gson().toJson(granted))
        home!!.findViewById<View>(R.id.clHealthData).performClick()
        AppRun.idle()
        val again = AppRun.screen(home!!) as HealthDataFragment
        val button = again.requireView().findViewById<TextView>(R.id.btnSyncHealthData)
        assertEquals("Open Settings", button.text)

        // The refresh token before reconnecting. A different one afterwards proves that a fresh
        // grant was stored.
        val before = PreferenceUtils.getGoogleFitToken()!!.refresh_token
        connect(button)
        AppRun.waitFor { PreferenceUtils.getGoogleFitToken()!!.refresh_token != before }
        AppRun.waitFor { button.text == "Disconnect" }
        // After reconnecting, the stored scopes must cover every scope the view model requires.
        assertTrue(PreferenceUtils.getScopeList().containsAll(again.getViewModel().requiredScopes))
    }

    /** The shown view (the message banner included) with this text, if any. */
    private fun findText(screen: Activity, text: String): View? {
        // Searches the view tree depth-first. A shown TextView with exactly this text matches.
        // Otherwise each child of a ViewGroup is searched in order and the first match is
        // returned, and any other view gives null.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(screen.window.decorView)
    }

    /**
     * True when findText finds a shown match anywhere in the window's decor view.
     */
    private fun shown(screen: Activity, text: String) = findText(screen, text) != null
}
