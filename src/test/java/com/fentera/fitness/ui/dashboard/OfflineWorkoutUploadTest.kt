/*
 * Checks that workouts saved in the local Room database while offline are uploaded when Home
 * opens, and are then removed locally. Each test instance starts the backend and a Google Fit
 * server, whose base URL is registered for the fitness API, as fields. A test seeds an account and
 * profiles, inserts sessions through record, opens Home, and polls localSessions until the local
 * list is empty. Only then does it check what each server received. Whether a Fit token is stored
 * decides whether Google Fit should also receive the session, and stop shuts both servers after
 * every test.
 */
package com.fentera.fitness.ui.dashboard

import app.AppRun
import app.base.SingletonComponentImpl
import app.interceptor.FitnessApi
import app.interceptor.retrofitApi
import app.preferences.PreferenceUtils
import com.fentera.fitness.models.response.GoogleFitAccessToken
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.roomdb.entities.SessionDataEntity
import com.fentera.fitness.roomdb.entities.TrainingSessionEntity
import com.fentera.fitness.roomdb.entities.UserProgramEntity
import hilt.ComponentOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standins.BackendServer
import standins.BaseUrls
import standins.GoogleFitServer
import standins.StandInRunner

/** Workouts saved offline go up when Home opens. */
@RunWith(StandInRunner::class)
class OfflineWorkoutUploadTest {
    private val backend: BackendServer = AppRun.start()
    private val fit = GoogleFitServer().also { BaseUrls.use(BaseUrls.FITNESS, it.start()) }
    /**
     * A getter, so each access fetches the database from the application's singleton Hilt
     * component rather than keeping one from construction time.
     */
    private val db get() = ((RuntimeEnvironment.getApplication() as ComponentOwner).generatedComponent() as SingletonComponentImpl).fenteraDatabaseProvider.get()

    @After
    fun stop() {
        backend.stop()
        fit.stop()
    }

    /** A workout of program 1 recorded on a machine while offline; null figures when it was cut short. */
    private fun record(profileId: Int, complete: Boolean): Int = runBlocking(Dispatchers.IO) {
        val dao = db.zenraRexDao()
        // record runs twice in one test, so local program row 7 (pointing at program 1) is added
        // only once; the upload later reports program id 1.
        if (dao.getUserProgram(7) == null) dao.addUserProgram(UserProgramEntity(7, 1, profileId, "Hill Climb"))
        // A complete session lasts 1800 seconds, which the server receives as "00:30:00"; the
        // cut-short one sets only a 60-second duration and leaves the other figures null.
        val id = dao.insertTrainingSession(if (complete) TrainingSessionEntity(0, 7, profileId, "2026-12-17T09:00:00Z",
            1800, 24.5f, 80f, 250, 12.3f, "Bike", false, null, 150f, 120f) else TrainingSessionEntity(0, 7, profileId, duration = 60)).toInt()
        // Each session gets one sample row, which the upload turns into the params text whose
        // header line the first test checks.
        dao.insertSessionData(SessionDataEntity(0, id, "2026-12-17T09:00:01Z", 1, 0.01f, 24.5f, 150, 80, 120, 1))
        // The row id returned by the insert, which the Google Fit session id later embeds.
        id
    }

    /**
     * Polled through waitFor; it becomes empty once every local session of the profile has been
     * uploaded or dropped.
     */
    private fun localSessions(profileId: Int) = runBlocking { db.zenraRexDao().getUserSessions(profileId) }

    @Test
    fun aGuestsCompleteWorkoutIsUploadedAndRemovedAndACutShortOneIsDropped() {
        backend.createAccount("anna@example.com", "secret123")
        val guest = backend.addProfile("anna@example.com", "Ben", "Tester")
        val home = AppRun.signIn("anna@example.com", "secret123")
        val profiles = db.userProfileDao()
        // Sign-in stores the current local profile asynchronously, so copying it any earlier would
        // find nothing.
        AppRun.waitFor { runBlocking { profiles.getCurrentLocalProfile() } != null }
        runBlocking(Dispatchers.IO) {
            // The guest is the profile in use, as the profile switcher leaves it.
            val main = profiles.getCurrentLocalProfile()!!
            // Clearing the current mark first makes the guest row the one getCurrentLocalProfile
            // returns.
            profiles.removeLocalIsDefault()
            profiles.addLocalUserProfile(LocalUserProfile(main.mainUserId, "Ben Tester", "Ben", "male", "178", "cm", guest.id,
                "Tester", null, main.user, "75", "kg", 30, 39, true, main.key, false, null, false, null, true, "1990-05-01"))
        }
        record(guest.id, complete = true)
        record(guest.id, complete = false)

        AppRun.openHome(home)
        // Both sessions must leave the local table: the complete one after its upload, the
        // cut-short one without any upload.
        AppRun.waitFor { localSessions(guest.id).isEmpty() }
        // single fails if the cut-short session was sent as well, or if nothing was sent.
        val sent = guest.sessions.single()
        assertEquals("00:30:00", sent["time"])
        // The figures inserted as 24.5, 80, 12.3, 250 and 120 must arrive formatted: speed and rpm
        // with two decimals, distance with one, calories as a whole number.
        assertEquals(listOf("24.50", "80.00", "12.3", "250", "120.0"),
            listOf("avg_speed", "avg_rpm", "total_distance", "avg_calories", "avg_bpm").map { sent[it] })
        assertEquals(1, (sent["program"] as Map<*, *>)["id"])
        assertTrue((sent["params"] as String).startsWith("date,second,distance,speed,power,rpm,bpm\n"))
        // A guest's workout is not sent to Google Fit.
        assertTrue(fit.sessions().isEmpty())
    }

    @Test
    fun theMainProfilesWorkoutGoesToGoogleFitAndThenTheServer() {
        val main = backend.createAccount("anna@example.com", "secret123").profiles[0]
        val home = AppRun.signIn("anna@example.com", "secret123")
        // Google Fit was connected earlier: the token its consent exchange gave is stored.
        val token = runBlocking { retrofitApi(fit.baseUrl(), FitnessApi::class.java).fetchAccessToken("id", "secret", "code", "authorization_code").body()!! }
        // expires_in arrives as seconds from now and is turned into an absolute time in
        // milliseconds before storing; 3600 becomes now plus 3,600,000.
        PreferenceUtils.setGoogleFitToken(token.apply { expires_in = System.currentTimeMillis() + expires_in!! * 1000 })
        val id = record(main.id, complete = true)

        AppRun.openHome(home)
        AppRun.waitFor { localSessions(main.id).isEmpty() }
        // The Fit session id starts with the fixed prefix followed by the local row id, which ties
        // it back to the recorded workout.
        assertTrue(fit.sessions().single()["id"].asString.startsWith("Acmefit_${id}_"))
        assertEquals("00:30:00", main.sessions.single()["time"])
    }

    @Test
    fun aWorkoutWhoseFitRefreshIsRefusedReachesTheServerOnce() {
        val main = backend.createAccount("anna@example.com", "secret123").profiles[0]
        val home = AppRun.signIn("anna@example.com", "secret123")
        // An expired Fit token whose refresh Google refuses (a refresh token it never issued).
        PreferenceUtils.setGoogleFitToken(GoogleFitAccessToken(access_token = "old", refresh_token = "unknown", email = "anna@example.com"))
        record(main.id, complete = true)

        AppRun.openHome(home)
        AppRun.waitFor { localSessions(main.id).isEmpty() }
        // Letting remaining work run after the list empties gives a retry the chance to send the
        // workout twice, which the size check would then catch.
        AppRun.idle()
        assertTrue(fit.sessions().isEmpty())
        // The refused refresh must neither block the server upload nor make it repeat.
        assertEquals(1, main.sessions.size)
    }
}
