package app.raltanor

import app.interceptor.backendApi
import android.content.Context
import app.auth2.AuthRepository
import app.auth2.InviteUserWrapper
import app.data.migration.RepositoryFlow
import app.interceptor.ErrorResult
import app.interceptor.SuccessResult
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.core.FenteraApp
import com.fentera.fitness.models.request.SendUserInviteReq
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standins.BackendServer
import standins.StandInRunner

@RunWith(StandInRunner::class)
class InviteUserWrapperTest {
    private val server = BackendServer()
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        .also { FenteraApp.pref = it }
    private val api = backendApi(server.start())

    @After
    fun stop() = server.stop()

    @Test
    fun anInviteReachesTheBackendAndABadAddressGetsItsMessage() = runBlocking {
        server.createAccount("anna@example.com", "secret123")
        PreferenceUtils.putStringPref(prefs, PreferenceKey.CURRENT_USER_TOKEN, server.issueToken("anna@example.com"))
        val repository = AuthRepository(api, 20)

        val sent = RepositoryFlow(InviteUserWrapper(repository, SendUserInviteReq("ben@example.com"))).toList()
        assertTrue(sent.single() is SuccessResult)
        assertEquals(listOf("ben@example.com"), server.account("anna@example.com").invites)

        val refused = RepositoryFlow(InviteUserWrapper(repository, SendUserInviteReq("not-an-address"))).toList().single() as ErrorResult
        assertEquals("Enter a valid email address.", refused.error.errorMessage)
        assertEquals(1, server.account("anna@example.com").invites.size)
    }
}
