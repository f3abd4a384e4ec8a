/*
 * Drives the sign-in screen. The field watchers and click listeners call into SignInViewModel. Its
 * LiveData values go to SignInStateObserver, which is told apart by kind number, and the login
 * result goes to LoginResultHandler. Google sign-in results arrive through googleSignInLauncher,
 * whose callback forwards each ActivityResult to CrashlyticsCallback kind 5. The launcher is set
 * up in onCreate, and binding and listeners in initialize, so they must exist before any tap or
 * result.
 */
package com.fentera.fitness.ui.auth.login

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.auth.AuthActivity
import app.auth.signin.LoginResultHandler
import app.auth.signin.SaveProfileCoroutine
import app.auth.signin.SignInClickListener
import app.auth.signin.SignInFieldWatcher
import app.auth.signin.SignInOptionsAction
import app.auth.signin.SignInStateObserver
import app.auth.signin.showIntentMessagesCoroutine
import app.auth.signin.signInDelayCoroutine
import app.crashlytics.CrashlyticsCallback
import app.databinding.ActivitySignInBinding
import app.interceptor.ApiResult
import app.tasks.AnalyticsTracker
import app.ui.toggle.LinkTarget
import com.fentera.skandikafitness.R
import core.TextViewUtils
import com.fentera.fitness.roomdb.UserProfileDao
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import kotlinx.coroutines.launch

/**
 * Sign in with e-mail and password or with Google; also the way in for a guest profile
 * (IS_FROM_ADD_PROFILE) and the screen the session-expiry and deactivation redirects open
 * (MESSAGE_ALERT / MESSAGE_SUCCESS extras).
 */
class SignInActivity : AuthActivity(5) {

    lateinit var binding: ActivitySignInBinding

    lateinit var analyticsTracker: AnalyticsTracker

    lateinit var profileDao: UserProfileDao

    lateinit var mGoogleSignInClient: b5.a_2

    lateinit var googleSignInLauncher: ActivityResultLauncher<Intent>

    /**
     * Read from the intent in initialize; false when the extra is absent.
     */
    var isFromAddProfile = false

    /** Set for two seconds after a tap on sign in, so a double tap sends one login. */
    var isSigningIn = false

    val viewModel: SignInViewModel by lazy {
        ViewModelProvider(this)[SignInViewModel::class.java]
    }

    /**
     * Reading this before analyticsTracker is assigned throws, as lateinit requires.
     */
    val analytics: AnalyticsTracker
        get() = analyticsTracker

    override fun onCreate(bundle: Bundle?) {
        // Registered before the activity starts, as the result API requires.
        val googleSignInResult = CrashlyticsCallback(5, this)
        // The one CrashlyticsCallback built above receives every result this launcher returns.
        googleSignInLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { googleSignInResult.onActivityResult(it) }
        super.onCreate(bundle)
    }

    override fun initialize() {
        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra counts as false, the ordinary sign-in path.
        isFromAddProfile = intent.getBooleanExtra("IS_FROM_ADD_PROFILE", false)

        // requestEmail makes the returned account carry its e-mail address.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        mGoogleSignInClient = b5.a_2(this, options)

        // The five views share one listener class, differing only in the kind argument.
        binding.tvSignUp.setOnClickListener(SignInClickListener(this, 0))
        binding.ivBack.setOnClickListener(SignInClickListener(this, 1))
        binding.btnSignIn.setOnClickListener(SignInClickListener(this, 2))
        binding.ivShowPassword.setOnClickListener(SignInClickListener(this, 3))
        binding.tvForgotPassword.setOnClickListener(SignInClickListener(this, 4))
        // A fresh SignInOptionsAction is built and run on each tap.
        binding.btnGoogleSignIn.setOnClickListener { SignInOptionsAction(this, 3)() }
        // Kind 4 wires the language picker onto clChangeLanguage.
        SignInOptionsAction(this, 4)()
        // Kind 0 watches the e-mail field and kind 1 the password field.
        binding.edEmailSignIn.addTextChangedListener(SignInFieldWatcher(this, 0))
        binding.edPasswordSignIn.addTextChangedListener(SignInFieldWatcher(this, 1))
        // The footer's "contact support" part is a link (SignInStateObserver's LinkTarget branch).
        TextViewUtils.setLinks(
            binding.tvTerms,
            getString(R.string.contact_support, getString(R.string.support)),
            listOf(LinkTarget(R.color.primary_color, getString(R.string.support), true)),
            true
        ) { link: LinkTarget -> SignInStateObserver(this, 6).h(link) }
        // Without LinkMovementMethod, the clickable span in tvTerms would not receive touches.
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        // Starts disabled until the view model's validity value turns it on.
        binding.btnSignIn.isEnabled = false

        viewModel.loadingLiveData.observe(this) { SignInStateObserver(this, 0).h(it) }
        viewModel.isValidLiveData.observe(this) { SignInStateObserver(this, 1).h(it) }
        viewModel.userExistsLiveData.observe(this) { SignInStateObserver(this, 2).h(it) }
        viewModel.emailErrorLiveData.observe(this) { SignInStateObserver(this, 3).h(it) }
        viewModel.passwordErrorLiveData.observe(this) { SignInStateObserver(this, 4).h(it) }
        // The cast throws if the LiveData ever holds something other than an ApiResult.
        viewModel.loginLiveData.observe(this) { LoginResultHandler(this).invoke(it as ApiResult) }

        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch { showIntentMessagesCoroutine() }
    }

    override fun getRootView(): View = binding.tvNoInternet

    /** The sign-in button: sends the login at most once per two seconds. */
    fun signInWithEmail() {
        if (isSigningIn) {
            return
        }
        val email = binding.edEmailSignIn.text.toString().trim()
        val password = binding.edPasswordSignIn.text.toString()
        // The delay runs in lifecycleScope, so it stops with the activity.
        lifecycleScope.launch { signInDelayCoroutine() }
        viewModel.signInWithEmail(email, password)
    }

    /** The footer link: composes the support e-mail for the current local profile. */
    suspend fun saveProfileCoroutine(profile: LocalUserProfile?) {
        // The coroutine body is run directly with no continuation.
        SaveProfileCoroutine(this, profile, null).invokeSuspend(Unit)
    }

    companion object {
        const val COMPANION_MARKER = 0
        const val DEFAULT_FLAG = 0
        const val STATE_DEFAULT = 0
    }
}
