package com.fentera.fitness.ui.auth.signup

import android.app.Application
import android.content.Context
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.g0_2
import androidx.lifecycle.viewModelScope
import app.auth2.AuthRepository
import app.tasks.LocaleManager
import com.fentera.fitness.models.request.RegisterReq
import com.fentera.fitness.models.user.UserProfile
import com.fentera.fitness.roomdb.UserProfileDao
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.roomdb.entities.MainUserProfile
import com.fentera.skandikafitness.R
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import signup.addLocalProfileContinuation
import signup.emailSignUpContinuation
import signup.googleSignInStartContinuation
import signup.guestAlreadyMainCheck
import signup.loadMainProfileContinuation
import signup.profileMergeContinuation
import signup.removeLocalDefaultContinuation
import signup.userInGuestCheck

/**
 * The sign-up screen's state: register with an e-mail (then the OTP screen), sign up with Google
 * (user check, terms, googleAuth) and the Room writes after a Google sign-up, including merging a
 * guest's local data into the new account.
 *
 * Repository kinds from SwitchingProvider: 23 register, 13 user check, 27 googleAuth.
 */
class SignUpViewModel(
    @JvmField val signUpRepository: AuthRepository,
    @JvmField val userRepository: AuthRepository,
    @JvmField val authRepository: AuthRepository,
    @JvmField val userProfileDao: UserProfileDao,
    application: Application
) : AndroidViewModel(application) {

    @JvmField
    val appContext: Context = application

    /** ApiResult of the register call (SignUpStateHandler 1). */
    @JvmField
    val emailSignResult = g0_2()

    /** ApiResult of googleAuth (signup.LoginResultHandler). */
    @JvmField
    val loginResult = g0_2()

    /** ApiResult of the Google user check for a new account (SignUpStateHandler 2). */
    @JvmField
    val userExistsResult = g0_2()

    /** Loading(isLoading, from), under both names the callers use. */
    @JvmField
    val loading = g0_2()

    @JvmField
    val loadingStatus = loading

    /** The e-mail error text (SignUpStateHandler 3); null hides it. */
    @JvmField
    val errorText = g0_2()

    /** Whether the send-OTP button is enabled (SignUpStateHandler 4). */
    @JvmField
    val isValid = g0_2()

    /** Live check of the e-mail field: an address enables the button, other text shows the error. */
    fun validateEmail(email: String) {
        val valid = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
        errorText.i(if (valid || email.isEmpty()) null else LocaleManager.applyCurrentLanguage().getString(R.string.enter_valid_email))
        isValid.i(valid)
    }

    /** Register with the e-mail; the backend mails the OTP. */
    fun signUpWithEmail(email: String) {
        viewModelScope.launch {
            emailSignUpContinuation(this@SignUpViewModel, RegisterReq(email.trim()))
        }
    }

    /** The account Google's screen returned: the backend first checks whether it exists. */
    fun onGoogleSignIn(account: GoogleSignInAccount, isAgreedTerms: Boolean, isNewsLatterSubscriber: Boolean) {
        viewModelScope.launch {
            googleSignInStartContinuation(false, this@SignUpViewModel, account, isAgreedTerms, isNewsLatterSubscriber)
        }
    }

    /** A new Google account after the terms sheet: googleAuth straight away. */
    fun signUpWithGoogle(account: GoogleSignInAccount, isAgreedTerms: Boolean, isNewsLatterSubscriber: Boolean) {
        viewModelScope.launch {
            googleSignInStartContinuation(true, this@SignUpViewModel, account, isAgreedTerms, isNewsLatterSubscriber)
        }
    }

    fun saveLocalUserProfile(localUserProfile: LocalUserProfile) {
        viewModelScope.launch(Dispatchers.IO) {
            addLocalProfileContinuation(this@SignUpViewModel, localUserProfile)
        }
    }

    /** Saved before the caller opens Home, which reads the current profile as it starts. */
    fun addLocalUserProfile(localUserProfile: LocalUserProfile) {
        runBlocking(Dispatchers.IO) {
            addLocalProfileContinuation(this@SignUpViewModel, localUserProfile)
        }
    }

    suspend fun insertMainUserProfile(mainUserProfile: MainUserProfile) {
        userProfileDao.addMainUserProfile(mainUserProfile)
    }

    /** Clears the local default flag before another profile becomes the default one. */
    suspend fun prepareProfileSwitch(onSwitched: () -> Unit) {
        removeLocalDefaultContinuation(this)
        onSwitched()
    }

    /** How many guest entries this user has. */
    suspend fun getUserEntryCount(userId: Int, callback: (Int) -> Any?) {
        var count = 0
        userInGuestCheck(this, userId) { count = it }
        // The callback opens the next screen and closes sign-up: it runs on the main thread.
        withContext(Dispatchers.Main) { callback(count) }
    }

    /** Rebuilds the guest's local profile from the account's data; onFinished runs last. */
    suspend fun mergeGuestData(profile: UserProfile, onResult: (Boolean) -> Unit, onFinished: () -> Unit) {
        var finished = false
        profileMergeContinuation(this, profile, onResult) { finished = true }
        // onFinished opens Home and closes sign-up: it runs on the main thread.
        if (finished) withContext(Dispatchers.Main) { onFinished() }
    }

    /** Whether the current main profile is already a guest's main profile (count). */
    suspend fun checkGuestAlreadyMain(): Int {
        var result = 0
        loadMainProfileContinuation(this) { mainProfile -> result = mainProfile.id }
        if (result == 0) return 0
        guestAlreadyMainCheck(this, result) { result = it }
        return result
    }

    /**
     * Clears the local default flag, then hands the profile's already-main count to callback
     * (which adds the profile and opens Home).
     */
    suspend fun removeDefaultLocalWorker(profileId: Int, callback: (Int) -> Unit) {
        removeLocalDefaultContinuation(this)
        var count = 0
        guestAlreadyMainCheck(this, profileId) { count = it }
        withContext(Dispatchers.Main) { callback(count) }
    }
}
