package com.fentera.fitness.ui.auth.setpassword

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.agerange.ActivityInjector
import app.coroutines.auth.PasswordTextWatcher
import app.coroutines.auth.SetPasswordClickListener
import app.coroutines.auth.SetPasswordStateObserver
import app.databinding.OtpScreenBinding
import app.tasks.AnalyticsTracker
import app.ui.TermsAndConditionsDialog
import com.fentera.fitness.models.request.ResetPasswordReq
import com.fentera.fitness.models.request.SetPasswordReq
import com.fentera.skandikafitness.R

/**
 * The password after the code was verified: the account's first password at sign-up (with the
 * newsletter and terms choices) or the new one after "forgot password". Extras: userEmail,
 * isFromForgotPassword, IS_FROM_ADD_PROFILE. Shares its layout with the OTP screen.
 */
class SetPasswordActivity : ActivityInjector(8) {

    lateinit var binding: OtpScreenBinding

    lateinit var analyticsTracker: AnalyticsTracker

    /** The analytics tracker under the name the result handler reads. */
    lateinit var fAConfig: AnalyticsTracker

    @JvmField
    var email: String? = null

    private var isFromForgotPassword = false

    val viewModel: SetPasswordViewModel by lazy {
        ViewModelProvider(this)[SetPasswordViewModel::class.java]
    }

    override fun initialize() {
        binding = OtpScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fAConfig = analyticsTracker
        email = intent.getStringExtra("userEmail")
        isFromForgotPassword = intent.getBooleanExtra("isFromForgotPassword", false)

        // This screen shows the password fields only; the code boxes belong to VerifyEmailActivity.
        listOf(binding.rootOtpLayout, binding.descriptionText, binding.linkText, binding.messageText, binding.subtitleText)
            .forEach { it.visibility = View.GONE }
        binding.subtitleText.text = ""
        findViewById<TextView>(R.id.tvTitle).setText(if (isFromForgotPassword) R.string.forgot_password_title else R.string.sign_up_title)
        if (isFromForgotPassword) {
            // Newsletter and terms were settled when the account was made.
            listOf(binding.inputFive, binding.inputSix, binding.tvTerms).forEach { it.visibility = View.GONE }
        }
        binding.submitButton.setText(R.string.submit)

        binding.ivShowPassword.setOnClickListener(SetPasswordClickListener(this, 0))
        binding.ivShowConfirmPassword.setOnClickListener(SetPasswordClickListener(this, 1))
        binding.ivBack.setOnClickListener(SetPasswordClickListener(this, 2))
        binding.submitButton.setOnClickListener(SetPasswordClickListener(this, 3))
        binding.container.addTextChangedListener(PasswordTextWatcher(this, 0))
        binding.panel.addTextChangedListener(PasswordTextWatcher(this, 1))
        binding.tvTerms.setOnClickListener {
            // Read-only terms: the choice itself is the inputSix box.
            TermsAndConditionsDialog(false).show(supportFragmentManager, "termsAndConditionBottomSheetDialog")
        }
        binding.submitButton.isEnabled = false

        viewModel.loading.observe(this) { SetPasswordStateObserver(this, 0).invoke(it) }
        viewModel.signUpResult.observe(this) { SetPasswordStateObserver(this, 1).invoke(it) }
        viewModel.passwordResult.observe(this) { SetPasswordStateObserver(this, 2).invoke(it) }
        viewModel.passwordError.observe(this) { SetPasswordStateObserver(this, 3).invoke(it) }
        viewModel.confirmError.observe(this) { SetPasswordStateObserver(this, 4).invoke(it) }
        viewModel.isValid.observe(this) { binding.submitButton.isEnabled = it == true }
    }

    override fun getRootView(): View = binding.tvNoInternet

    /** Sends the password: resetPassword after "forgot password", else setPassword. */
    fun submit() {
        val password = binding.container.text.toString()
        val confirmPassword = binding.panel.text.toString()
        val address = email ?: ""
        if (isFromForgotPassword) {
            viewModel.resetPassword(ResetPasswordReq(address, password, confirmPassword))
        } else {
            viewModel.setPassword(
                SetPasswordReq(
                    address, password, confirmPassword,
                    binding.inputFive.isChecked,
                    binding.inputSix.isChecked
                )
            )
        }
    }

    /** The submit button once it is set up again after a request (DelayedSetPasswordCoroutine). */
    fun setPasswordClicked() {
        submit()
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
