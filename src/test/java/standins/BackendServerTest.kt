package standins

import app.interceptor.backendApi
import android.content.Context
import app.auth2.AuthRepository
import app.network.interceptors.NetworkInterceptor
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.core.FenteraApp
import com.fentera.fitness.models.events.SessionExpiredEvent
import app.interceptor.ErrorResult
import app.interceptor.SuccessResult
import com.fentera.fitness.models.request.DeactivateUserReq
import com.fentera.fitness.models.request.LogOutReq
import com.fentera.fitness.models.request.LoginReq
import com.fentera.fitness.models.request.NotificationReq
import com.fentera.fitness.models.request.RegisterReq
import com.fentera.fitness.models.request.SetPasswordReq
import com.fentera.fitness.models.request.VerifyEmailReq
import com.fentera.fitness.models.response.LoginRes
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(StandInRunner::class)
class BackendServerTest {
    private val server = BackendServer()
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        .also { FenteraApp.pref = it }

    /** The session token, kept where the app keeps it; NetworkInterceptor(1) sends it. */
    private var token: String?
        get() = PreferenceUtils.getStringPref(prefs, PreferenceKey.CURRENT_USER_TOKEN, null)
        set(value) = PreferenceUtils.putStringPref(prefs, PreferenceKey.CURRENT_USER_TOKEN, value)

    /** The app's client for its backend: its header and session interceptors, in its order. */
    private val api = backendApi(server.start())
    private val repository = AuthRepository(api, 15)

    private val expired = mutableListOf<SessionExpiredEvent>()

    @Subscribe
    fun onSessionExpired(event: SessionExpiredEvent) {
        expired.add(event)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(this@BackendServerTest)
        server.stop()
    }

    private fun login(email: String, password: String) = runBlocking {
        repository.execute { api.login(LoginReq(email, password)) }
    }

    @Test
    fun loginGivesTheServersMessageOnAWrongPasswordAndATokenOnTheRightOne() {
        server.createAccount("anna@example.com", "secret123")

        EventBus.getDefault().register(this@BackendServerTest)
        val wrong = login("anna@example.com", "wrong-one") as ErrorResult
        assertEquals(BackendServer.BAD_LOGIN, wrong.error.errorMessage)
        assertEquals(400, wrong.error.errorCode)

        val res = (login("ANNA@example.com", "secret123") as SuccessResult).data as LoginRes
        assertNotNull(res.key)
        assertTrue(res.hasProfile)
        assertFalse(res.isAccountCreated)
        // A refused login is not a lost session.
        assertTrue(expired.isEmpty())
        val profile = res.userData!!.appUser!!.userProfiles!!.single()
        assertEquals(true, profile.isMain)
        assertEquals(profile.id.toString(), res.userData!!.appUser!!.defaultProfile)

        token = res.key
        runBlocking { api.deactivateUser(DeactivateUserReq("moving")) }
        assertEquals(401, (login("anna@example.com", "secret123") as ErrorResult).error.errorCode)
    }

    @Test
    fun registerVerifySetPasswordThenLogIn() = runBlocking {
        val email = "new@example.com"
        assertEquals(BackendServer.OTP_SECONDS, api.register(RegisterReq(email)).body()!!.otpExpireInSeconds)
        val otp = server.lastOtp(email)!!
        assertEquals(6, otp.length)
        val wrongOtp = if (otp == "000000") "111111" else "000000"
        assertEquals(400, api.verifyEmail(VerifyEmailReq(wrongOtp, email)).code())
        assertTrue(login(email, "password1") is ErrorResult)

        token = api.verifyEmail(VerifyEmailReq(otp, email)).body()!!.token
        val mismatch = repository.execute { api.setPassword(SetPasswordReq(email, "password1", "password2", false, true)) }
        assertEquals("The two password fields didn't match.", (mismatch as ErrorResult).error.errorMessage)
        assertTrue(api.setPassword(SetPasswordReq(email, "password1", "password1", true, true)).isSuccessful)

        val res = (login(email, "password1") as SuccessResult).data as LoginRes
        assertTrue(res.isAccountCreated)
        assertFalse(res.hasProfile)
        assertEquals(true, res.userData!!.isEmailVerified)
        assertEquals(true, res.userData!!.appUser!!.isNewsLatterSubscriber)
    }

    @Test
    fun unknownAndLoggedOutTokensGet401AndExpireTheSession() = runBlocking {
        server.createAccount("bo@example.com", "secret123")
        EventBus.getDefault().register(this@BackendServerTest)
        token = "not-a-token"
        val unknown = repository.execute { api.getProfile() } as ErrorResult
        assertEquals(401, unknown.error.errorCode)
        assertEquals("Invalid token.", unknown.error.errorMessage)
        assertEquals(1, expired.size)

        token = server.issueToken("bo@example.com")
        assertEquals("bo@example.com", api.getProfile().body()!!.email)
        assertEquals(3, api.notification(NotificationReq()).body()!!.notification)
        val first = api.notificationById(1, NotificationReq()).body()!!.results!!.data!!.first()
        assertTrue(api.loadByIndex(first.id!!).isSuccessful)
        assertEquals(2, api.notification(NotificationReq()).body()!!.notification)

        assertTrue(api.logOut(LogOutReq(), "Token $token").isSuccessful)
        assertEquals(401, api.getProfile().code())
    }
}
