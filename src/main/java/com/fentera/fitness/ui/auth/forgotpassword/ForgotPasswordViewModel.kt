package com.fentera.fitness.ui.auth.forgotpassword

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.g0_2
import androidx.lifecycle.viewModelScope
import app.auth2.AuthRepository
import app.tasks.LocaleManager
import com.fentera.fitness.models.request.ForgotPasswordReq
import com.fentera.skandikafitness.R
import forgotpassword.requestPasswordReset
import kotlinx.coroutines.launch

/** The forgot-password screen's state: the e-mail check and the reset-code request. */
class ForgotPasswordViewModel(
    application: Application,
    @JvmField val repository: AuthRepository
) : AndroidViewModel(application) {

    /** Whether the request is running (ForgotPasswordStateHandler 0). */
    @JvmField
    val loadingState = g0_2(false)

    /** The e-mail error text (handler 1); null hides it. */
    @JvmField
    val errorText = g0_2()

    /** Whether the send button is enabled (handler 2). */
    @JvmField
    val isValid = g0_2(false)

    /** ApiResult of the forgotPassword call (handler 3: opens the OTP screen). */
    @JvmField
    val forgotPasswordResult = g0_2()

    fun validateEmail(email: String) {
        val valid = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
        errorText.i(
            if (valid || email.isEmpty()) null
            else LocaleManager.applyCurrentLanguage().getString(R.string.enter_valid_email)
        )
        isValid.i(valid)
    }

    fun sendOtp(email: String) {
        viewModelScope.launch { requestPasswordReset(ForgotPasswordReq(email.trim())) }
    }
}
