package app.notifications2

import app.interceptor.backendApi
import android.content.Context
import androidx.room.Room
import app.auth2.AuthRepository
import app.interceptor.ErrorResult
import app.interceptor.SuccessResult
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.core.FenteraApp
import com.fentera.fitness.models.request.UpdateUserSettingsReq
import com.fentera.fitness.roomdb.FenteraDatabase
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.roomdb.entities.MainUserProfile
import com.fentera.fitness.roomdb.migration.Migration1To2
import com.fentera.fitness.roomdb.passphrase.UserProfilePassPhrase
import com.fentera.fitness.ui.dashboard.more.notificationsettings.NotificationSettingsViewModel
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import net.sqlcipher.database.SupportFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standins.BackendServer
import standins.StandInRunner

/** Notification settings: the switch's change goes to the backend, then into the local profile. */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(StandInRunner::class)
class NotificationSettingsSyncTest {
    private val server = BackendServer()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("prefs", Context.MODE_PRIVATE).also { FenteraApp.pref = it }
    private val api = backendApi(server.start())
    private val db = Room.databaseBuilder(app, FenteraDatabase::class.java, "fentera_db")
        .openHelperFactory(SupportFactory(UserProfilePassPhrase(app).getPassphrase()))
        .addMigrations(Migration1To2()).build()
    private val dao = db.userProfileDao()
    private val model = NotificationSettingsViewModel(app, AuthRepository(api, 25), dao)

    @After
    fun stop() {
        db.close()
        server.stop()
    }

    /** Runs the update off the main thread while the main looper (withContext(Main)) turns. */
    private fun update(allow: Boolean): List<Any?> {
        val seen = mutableListOf<Any?>()
        val job = GlobalScope.async(Dispatchers.IO) { updateNotifications(model, UpdateUserSettingsReq(allowNotifications = allow)) { seen.add(it) } }
        val end = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        runBlocking { job.await() }
        return seen
    }

    @Test
    fun turningNotificationsOffIsSavedOnTheServerAndLocally() {
        server.createAccount("anna@example.com", "secret123")
        PreferenceUtils.putStringPref(prefs, PreferenceKey.CURRENT_USER_TOKEN, server.issueToken("anna@example.com"))
        runBlocking {
            dao.addMainUserProfile(MainUserProfile(7, true, "key"))
            dao.addLocalUserProfile(LocalUserProfile(7, "Anna", "Anna", "female", "170", "cm", 11, "A", null, 7, "60", "kg",
                20, 30, true, "key", true, "anna@example.com", false, "", true, "1990-01-01"))
        }

        val seen = update(false)

        assertTrue(seen.single() is SuccessResult)
        assertFalse(server.account("anna@example.com").allowNotification)
        assertEquals(false, runBlocking { dao.getCurrentLocalProfile() }?.allowNotification)
    }

    @Test
    fun aRefusedChangeLeavesTheLocalValue() {
        server.createAccount("anna@example.com", "secret123")
        PreferenceUtils.putStringPref(prefs, PreferenceKey.CURRENT_USER_TOKEN, server.issueToken("anna@example.com"))
        runBlocking {
            dao.addMainUserProfile(MainUserProfile(7, true, "key"))
            dao.addLocalUserProfile(LocalUserProfile(7, "Anna", "Anna", "female", "170", "cm", 11, "A", null, 7, "60", "kg",
                20, 30, true, "key", true, "anna@example.com", false, "", true, "1990-01-01"))
        }
        server.failNext(502, 1)

        val seen = update(false)

        assertTrue(seen.single() is ErrorResult)
        assertTrue(server.account("anna@example.com").allowNotification)
        assertEquals(true, runBlocking { dao.getCurrentLocalProfile() }?.allowNotification)
    }
}
