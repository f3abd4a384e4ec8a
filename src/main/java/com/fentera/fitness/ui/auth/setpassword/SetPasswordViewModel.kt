package com.fentera.fitness.ui.auth.setpassword

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.g0_2
import androidx.lifecycle.viewModelScope
import app.auth2.AuthRepository
import app.tasks.LocaleManager
import app.coroutines.auth.resetPasswordCoroutine
import app.coroutines.auth.setPasswordCoroutine
import app.interceptor.ApiResult
import com.fentera.fitness.models.request.ResetPasswordReq
import com.fentera.fitness.models.request.SetPasswordReq
import com.fentera.skandikafitness.R
import kotlinx.coroutines.launch

/**
 * The set-password screen's state: the password rules (the same as the change-password screen's:
 * length, an upper- and a lower-case letter, a number and a special character), the match with
 * the confirmation, and the setPassword (sign-up) and resetPassword (forgot password) calls.
 */
class SetPasswordViewModel(
    application: Application,
    @JvmField val repository: AuthRepository
) : AndroidViewModel(application) {

    /** Whether a request is running, under both names the callers use. */
    @JvmField
    val loading = g0_2(false)

    @JvmField
    val loadingState = loading

    /** ApiResult of setPassword (SetPasswordStateObserver 1). */
    @JvmField
    val signUpResult = g0_2()

    /** ApiResult of resetPassword (SetPasswordStateObserver 2). */
    @JvmField
    val passwordResult = g0_2()

    /** The password's rule message (observer 3) and the confirmation's (observer 4). */
    @JvmField
    val passwordError = g0_2()

    @JvmField
    val confirmError = g0_2()

    /** Whether both fields pass (observer 5). */
    @JvmField
    val isValid = g0_2(false)

    /**
     * Checks the password against the rules and the confirmation against the password. The
     * password's message is updated only when the password field changed (passwordChanged); an
     * empty confirmation shows no mismatch yet.
     */
    fun validatePasswords(confirmPassword: String, password: String, passwordChanged: Boolean): Boolean {
        val missing = ArrayList<String>()
        val context = LocaleManager.applyCurrentLanguage() // the messages in the chosen language
        val resources = context.resources
        if (password.length < resources.getInteger(R.integer.min_password_length) ||
            password.length > resources.getInteger(R.integer.max_password_length)
        ) {
            missing.add(context.getString(R.string.a_minimum_of_8_characters))
        }
        if (!password.contains(Regex("[A-Z]"))) missing.add(context.getString(R.string.one_uppercase))
        if (!password.contains(Regex("[a-z]"))) missing.add(context.getString(R.string.one_lowercase))
        if (!password.contains(Regex("[0-9]"))) missing.add(context.getString(R.string.one_number))
        if (!password.contains(Regex("[^A-Za-z0-9]"))) missing.add(context.getString(R.string.one_special_character))
        val passwordOk = missing.isEmpty()
        if (passwordChanged) {
            passwordError.i(
                if (passwordOk || password.isEmpty()) null
                else context.getString(R.string.password_format_error, missing.joinToString(", "))
            )
        }
        val confirmOk = confirmPassword.isNotEmpty() && confirmPassword == password
        confirmError.i(
            if (confirmOk || confirmPassword.isEmpty()) null
            else context.getString(R.string.password_and_confirm_password_doesn_t_match)
        )
        val valid = passwordOk && confirmOk
        isValid.i(valid)
        return valid
    }

    /** Sign-up: set the account's first password, with the terms and newsletter choices. */
    fun setPassword(request: SetPasswordReq) {
        viewModelScope.launch { setPasswordCoroutine(request) }
    }

    /** Forgot password: set the new password (the OTP screen's token authorises it). */
    fun resetPassword(request: ResetPasswordReq) {
        viewModelScope.launch { resetPasswordCoroutine(request) }
    }

    fun onSetPasswordResponse(result: ApiResult) {
        loading.i(false)
        signUpResult.i(result)
    }

    fun onResetPasswordResponse(result: ApiResult) {
        loading.i(false)
        passwordResult.i(result)
    }
}
