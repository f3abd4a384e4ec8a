package com.fentera.fitness.ui.auth.verifyemail

import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.agerange.ActivityInjector
import app.auth.verifyemail.VerifyClickListener
import app.auth.verifyemail.VerifyEmailResultLambda
import app.auth.verifyemail.clickResendDelayCoroutine
import app.auth.verifyemail.countdownCoroutine
import app.auth.verifyemail.resendOtpCoroutine
import app.auth.verifyemail.sendForgotPasswordOtpCoroutine
import app.databinding.OtpScreenBinding
import app.tasks.AnalyticsTracker
import app.tasks.OtpTextWatcher
import com.fentera.fitness.models.request.ForgotPasswordReq
import com.fentera.skandikafitness.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The 6-digit code the backend mailed: after sign-up (verifyEmail, then the first password) or
 * after "forgot password" (verifyPasswordOtp, then the new password). Extras: userEmail,
 * otpExpireTime (seconds until the code can be sent again), isFromForgotPassword,
 * IS_FROM_ADD_PROFILE.
 */
class VerifyEmailActivity : ActivityInjector(10) {

    lateinit var binding: OtpScreenBinding

    lateinit var analyticsTracker: AnalyticsTracker

    /** The analytics tracker under the name the result handlers read. */
    lateinit var fAConfig: AnalyticsTracker

    /** The address the code went to: sent with the code and passed on to the password screen. */
    @JvmField
    var email: String? = null

    @JvmField
    var userEmail: String? = null

    /** True in forgot-password mode. */
    @JvmField
    var isPasswordOtp = false

    /** Seconds until the code can be sent again. */
    var resendSeconds = 60

    private var countdownJob: Job? = null

    val viewModel: VerifyEmailViewModel by lazy {
        ViewModelProvider(this)[VerifyEmailViewModel::class.java]
    }

    fun binding(): OtpScreenBinding = binding

    override fun initialize() {
        binding = OtpScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fAConfig = analyticsTracker
        userEmail = intent.getStringExtra("userEmail")
        email = userEmail
        isPasswordOtp = intent.getBooleanExtra("isFromForgotPassword", false)
        resendSeconds = intent.getIntExtra("otpExpireTime", 60)

        // This screen shows the code boxes only; the password fields belong to SetPasswordActivity.
        listOf(
            binding.container, binding.ivShowPassword, binding.panel, binding.ivShowConfirmPassword,
            binding.inputFive, binding.inputSix, binding.tvTerms
        ).forEach { it.visibility = View.GONE }
        binding.subtitleText.text = getString(R.string.verify_email_subtitle, userEmail ?: "")

        val boxes: Array<EditText> = arrayOf(
            binding.edOtp1, binding.edOtp2, binding.edOtp3,
            binding.edOtp4, binding.edOtp5, binding.edOtp6
        )
        // When all six boxes hold a digit the code is submitted (VerifyEmailResultLambda 10).
        val onComplete = VerifyEmailResultLambda(this, 10)
        listOf(binding.edOtp1, binding.edOtp2, binding.edOtp3, binding.edOtp4, binding.edOtp5, binding.edOtp6)
            .forEach { it.addTextChangedListener(OtpTextWatcher(it, boxes, onComplete)) }

        binding.submitButton.setOnClickListener(VerifyClickListener(this, 0))
        binding.ivBack.setOnClickListener(VerifyClickListener(this, 1))
        binding.rootOtpLayout.setOnClickListener(VerifyClickListener(this, 2))
        binding.descriptionText.setOnClickListener {
            lifecycleScope.launch { clickResendDelayCoroutine(this@VerifyEmailActivity) }
        }
        binding.linkText.setOnClickListener { resendCode() }

        viewModel.isLoading.observe(this) { VerifyEmailResultLambda(this, 0).h(it) }
        // VerifyEmailStateCollector puts each result in the holder of its index: verifyEmail (2)
        // in resendOtpResult, resendOtp (1) in setPasswordResult, verifyPasswordOtp (3) in
        // forgotPasswordResult, forgotPassword sent again (0) in verifyOtpResult.
        viewModel.resendOtpResult.observe(this) { VerifyEmailResultLambda(this, 1).h(it) }
        viewModel.setPasswordResult.observe(this) { VerifyEmailResultLambda(this, 2).h(it) }
        viewModel.forgotPasswordResult.observe(this) { VerifyEmailResultLambda(this, 3).h(it) }
        viewModel.verifyOtpResult.observe(this) { VerifyEmailResultLambda(this, 4).h(it) }

        startCountdown()
    }

    override fun getRootView(): View = binding.tvNoInternet

    /** Sends the code again: resendOtp after sign-up, forgotPassword in forgot-password mode. */
    private fun resendCode() {
        val address = email ?: ""
        lifecycleScope.launch {
            if (isPasswordOtp) {
                sendForgotPasswordOtpCoroutine(viewModel, ForgotPasswordReq(address))
            } else {
                resendOtpCoroutine(viewModel, address)
            }
        }
    }

    /** Shows mm:ss until the code can be sent again, then the resend text. */
    fun startCountdown() {
        binding.descriptionText.visibility = View.GONE
        binding.messageText.visibility = View.VISIBLE
        countdownJob = lifecycleScope.launch(Dispatchers.Default) {
            countdownCoroutine(this@VerifyEmailActivity)
        }
    }

    companion object {
        const val classInitMarker = 0

        /** Stops a running countdown before a new one starts. */
        @JvmStatic
        fun resetTimer(activity: VerifyEmailActivity) {
            activity.countdownJob?.cancel()
            activity.countdownJob = null
        }
    }
}
