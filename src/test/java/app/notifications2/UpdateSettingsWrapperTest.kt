package app.notifications2

import app.interceptor.backendApi
import android.content.Context
import app.auth2.AuthRepository
import app.auth2.UpdateSettingsWrapper
import app.data.migration.RepositoryFlow
import app.interceptor.SuccessResult
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.core.FenteraApp
import com.fentera.fitness.models.request.UpdateUserSettingsReq
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standins.BackendServer
import standins.StandInRunner

@RunWith(StandInRunner::class)
class UpdateSettingsWrapperTest {
    private val server = BackendServer()
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        .also { FenteraApp.pref = it }
    private val api = backendApi(server.start())

    @After
    fun stop() = server.stop()

    @Test
    fun turningNotificationsOffReachesTheBackend() = runBlocking {
        server.createAccount("anna@example.com", "secret123")
        PreferenceUtils.putStringPref(prefs, PreferenceKey.CURRENT_USER_TOKEN, server.issueToken("anna@example.com"))
        assertTrue(server.account("anna@example.com").allowNotification)

        val results = RepositoryFlow(UpdateSettingsWrapper(AuthRepository(api, 25), UpdateUserSettingsReq(allowNotifications = false))).toList()

        assertEquals(1, results.size)
        assertTrue(results[0] is SuccessResult)
        assertFalse(server.account("anna@example.com").allowNotification)
    }
}
