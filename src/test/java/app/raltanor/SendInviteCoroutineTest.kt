package app.raltanor

import app.interceptor.backendApi
import android.content.Context
import app.auth2.AuthRepository
import app.interceptor.ErrorResult
import app.interceptor.SuccessResult
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.core.FenteraApp
import com.fentera.fitness.ui.dashboard.more.inviteuser.raltanor.RaltaNorViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standins.BackendServer
import standins.StandInRunner

/** The review screen's send: loading while the request runs, then the result for the screen. */
@RunWith(StandInRunner::class)
class SendInviteCoroutineTest {
    private val server = BackendServer()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("prefs", Context.MODE_PRIVATE).also { FenteraApp.pref = it }
    private val api = backendApi(server.start())

    @After
    fun stop() = server.stop()

    @Test
    fun sendingAnInviteEndsLoadingAndHandsTheResultToTheScreen() = runBlocking {
        server.createAccount("anna@example.com", "secret123")
        PreferenceUtils.putStringPref(prefs, PreferenceKey.CURRENT_USER_TOKEN, server.issueToken("anna@example.com"))
        val model = RaltaNorViewModel(app, AuthRepository(api, 20))

        SendInviteCoroutine(model, "ben@example.com").invoke(this)
        ShadowLooper.idleMainLooper()
        assertEquals(false, model.isLoading.value)
        assertTrue(model.result.value is SuccessResult)
        assertEquals(listOf("ben@example.com"), server.account("anna@example.com").invites)

        SendInviteCoroutine(model, "nobody").invoke(this)
        ShadowLooper.idleMainLooper()
        assertEquals(false, model.isLoading.value)
        assertEquals("Enter a valid email address.", (model.result.value as ErrorResult).error.errorMessage)
    }
}
