package app.accountsettings

import app.interceptor.backendApi
import android.content.Context
import app.auth2.AuthRepository
import app.interceptor.SuccessResult
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.core.FenteraApp
import com.fentera.fitness.models.request.DeactivateUserReq
import com.fentera.fitness.models.response.DeactivateUserRes
import com.fentera.fitness.roomdb.FenteraDatabase
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.roomdb.entities.MainUserProfile
import com.fentera.fitness.roomdb.migration.Migration1To2
import com.fentera.fitness.roomdb.passphrase.UserProfilePassPhrase
import com.fentera.fitness.ui.dashboard.accountsettings.AccountSettingsViewModel
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import net.sqlcipher.database.SupportFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standins.BackendServer
import standins.StandInRunner

/** Account settings: deactivating the account (backend) and remembering a guest (Room). */
@RunWith(StandInRunner::class)
class AccountSettingsJobsTest {
    private val server = BackendServer()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("prefs", Context.MODE_PRIVATE).also { FenteraApp.pref = it }
    private val api = backendApi(server.start())
    private val db = Room.databaseBuilder(app, FenteraDatabase::class.java, "fentera_db")
        .openHelperFactory(SupportFactory(UserProfilePassPhrase(app).getPassphrase()))
        .addMigrations(Migration1To2()).build()
    private val dao = db.userProfileDao()
    private val model = AccountSettingsViewModel(AuthRepository(api, 19), AuthRepository(api, 8), dao, app)

    @After
    fun stop() {
        db.close()
        server.stop()
    }

    @Test
    fun deactivatingTheAccountEndsLoadingWithTheServersDetail() = runBlocking {
        server.createAccount("anna@example.com", "secret123")
        PreferenceUtils.putStringPref(prefs, PreferenceKey.CURRENT_USER_TOKEN, server.issueToken("anna@example.com"))

        DeactivateRequestCoroutine(model, DeactivateUserReq("Not using it")).invoke(this)
        ShadowLooper.idleMainLooper()

        assertEquals(false, model.loadingState.value)
        val result = model.navigationEvent.value as SuccessResult
        assertEquals("Your account has been deactivated.", (result.data as DeactivateUserRes).detail)
        assertTrue(server.account("anna@example.com").deactivated)
        assertEquals("Not using it", server.account("anna@example.com").deactivationReason)
    }

    @Test
    fun rememberingAGuestIsStoredOnItsLocalProfile() = runBlocking {
        dao.addMainUserProfile(MainUserProfile(7, true, "key"))
        val guest = LocalUserProfile(7, "Ben", "Ben", "male", "180", "cm", 12, "B", null, 7, "80", "kg",
            20, 30, true, "key", false, "ben@example.com", false, "", true, "1990-01-01")
        dao.addLocalUserProfile(guest)

        SetRememberCoroutine(guest, model, true).invoke(this)

        assertEquals(true, dao.getCurrentLocalProfile()?.rememberMe)
    }
}
