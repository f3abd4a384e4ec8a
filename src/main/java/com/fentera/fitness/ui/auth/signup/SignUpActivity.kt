package com.fentera.fitness.ui.auth.signup

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import app.auth.AuthActivity
import app.crashlytics.CrashlyticsCallback
import app.databinding.SignUpBinding
import app.interceptor.ApiResult
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import app.tasks.AnalyticsTracker
import com.fentera.fitness.models.response.AppUser
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import forgotpassword.ForgotPasswordEditorActionListener
import signup.LoginResultHandler
import signup.SignUpClickListener
import signup.SignUpStateHandler

/**
 * Sign up with an e-mail (the backend mails an OTP, then VerifyEmailActivity) or with Google.
 * IS_FROM_ADD_PROFILE is passed on when a guest profile is being added.
 */
class SignUpActivity : AuthActivity(9) {

    lateinit var binding: SignUpBinding

    lateinit var analyticsTracker: AnalyticsTracker

    /** The analytics tracker under the name the handlers read. */
    lateinit var fAConfig: AnalyticsTracker

    lateinit var mGoogleSignInClient: GoogleSignInClient

    lateinit var googleSignInLauncher: ActivityResultLauncher<Intent>

    val viewModel: SignUpViewModel by lazy {
        ViewModelProvider(this)[SignUpViewModel::class.java]
    }

    override fun onCreate(bundle: Bundle?) {
        val googleSignInResult = CrashlyticsCallback(6, this)
        googleSignInLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { googleSignInResult.onActivityResult(it) }
        super.onCreate(bundle)
    }

    override fun initialize() {
        binding = SignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fAConfig = analyticsTracker

        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, options)

        binding.btnSendOtp.setOnClickListener(SignUpClickListener(this, 0))
        binding.ivBack.setOnClickListener(SignUpClickListener(this, 1))
        binding.imageView.setOnClickListener(SignUpClickListener(this, 2))
        binding.edSignUpEmail.setOnEditorActionListener(ForgotPasswordEditorActionListener(1, this))
        binding.edSignUpEmail.doAfterTextChanged { viewModel.validateEmail(it?.toString() ?: "") }
        binding.btnSendOtp.isEnabled = false

        viewModel.loading.observe(this) { SignUpStateHandler(this, 0).invoke(it) }
        viewModel.emailSignResult.observe(this) { SignUpStateHandler(this, 1).invoke(it) }
        viewModel.userExistsResult.observe(this) { SignUpStateHandler(this, 2).invoke(it) }
        viewModel.errorText.observe(this) { SignUpStateHandler(this, 3).invoke(it) }
        viewModel.isValid.observe(this) { SignUpStateHandler(this, 4).invoke(it) }
        viewModel.loginResult.observe(this) { LoginResultHandler(this).invoke(it as ApiResult) }
    }

    override fun getRootView(): View = binding.tvNoInternet

    /** btnSendOtp: register the e-mail. */
    fun onSignUpClick(view: View) {
        viewModel.signUpWithEmail(binding.edSignUpEmail.text.toString())
    }

    /** The keyboard's done action on the e-mail field: the same as the button, when it is on. */
    fun onDoneAction(textView: TextView) {
        if (binding.btnSendOtp.isEnabled) {
            onSignUpClick(textView)
        }
    }

    /**
     * After a Google sign-up that found guest data on this device: the merged (or kept) guest
     * data now belongs to this account, which continues to Home signed in with its token.
     */
    fun onGuestDataMerged(merged: Boolean, token: String?, email: String?, appUser: AppUser?) {
        if (token.isNullOrEmpty()) {
            return
        }
        PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.CURRENT_USER_TOKEN, token)
        val intent = Intent(this, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("IS_FROM_ADD_PROFILE", getIntent().getBooleanExtra("IS_FROM_ADD_PROFILE", false))
        }
        startActivity(intent)
        finish()
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_VALUE = 0
        const val STATE_DEFAULT = 0
    }
}
