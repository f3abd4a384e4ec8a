/*
 * Shows the forgot-password form and wires it to ForgotPasswordViewModel. Each edit of the e-mail
 * field runs validateEmail, whose isValid value enables or disables the send button. sendOtp
 * passes the field's text to the view model. The loading, error-text and result values go to
 * ForgotPasswordStateHandler with kinds 0, 1 and 3.
 */
package com.fentera.fitness.ui.auth.forgotpassword

import a3.ForgotPasswordBinding
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import app.agerange.ActivityInjector
import forgotpassword.ForgotPasswordClickListener
import forgotpassword.ForgotPasswordEditorActionListener
import forgotpassword.ForgotPasswordStateHandler

/** Asks the backend to mail a reset code to the e-mail, then opens the OTP screen in reset mode. */
class ForgotPasswordActivity : ActivityInjector(4) {

    lateinit var binding: ForgotPasswordBinding

    /**
     * ViewModelProvider scopes the view model to this activity, so the same instance and its state
     * survive a rotation.
     */
    val viewModel: ForgotPasswordViewModel by lazy {
        ViewModelProvider(this)[ForgotPasswordViewModel::class.java]
    }

    override fun initialize() {
        binding = ForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnSendOtp.setOnClickListener(ForgotPasswordClickListener(this, 0))
        binding.ivBack.setOnClickListener(ForgotPasswordClickListener(this, 1))
        binding.edEmail.setOnEditorActionListener(ForgotPasswordEditorActionListener(0, this))
        // A cleared field sends "", which hides the error but still leaves isValid false, since an
        // empty string is not an address.
        binding.edEmail.doAfterTextChanged { viewModel.validateEmail(it?.toString() ?: "") }
        // Starts disabled and stays so until validation reports a matching address.
        binding.btnSendOtp.isEnabled = false

        viewModel.loadingState.observe(this) { ForgotPasswordStateHandler(this, 0).h(it) }
        viewModel.errorText.observe(this) { ForgotPasswordStateHandler(this, 1).h(it) }
        // A null value counts as invalid.
        viewModel.isValid.observe(this) { binding.btnSendOtp.isEnabled = it == true }
        viewModel.forgotPasswordResult.observe(this) { ForgotPasswordStateHandler(this, 3).h(it) }
    }

    override fun getRootView(): View = binding.tvNoInternet

    /** The send button and the keyboard's done action. */
    fun sendOtp() {
        // The text is passed untrimmed; the view model trims it before building the request.
        viewModel.sendOtp(binding.edEmail.text.toString())
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
