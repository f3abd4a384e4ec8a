package com.fentera.fitness.ui.auth.login

import android.app.Application
import android.content.Context
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.g0_2
import androidx.lifecycle.viewModelScope
import app.auth.signin.EmailSignInWorker
import app.auth.signin.GoogleSignInWorker
import app.auth.signin.GuestAlreadyMainQuery
import app.auth.signin.RemoveDefaultLocalWorker
import app.auth.signin.UserInGuestQuery
import app.auth2.AuthRepository
import app.tasks.LocaleManager
import com.fentera.fitness.roomdb.UserProfileDao
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.roomdb.entities.MainUserProfile
import com.fentera.skandikafitness.R
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

/**
 * The sign-in screen's state: e-mail login, Google sign-in (user check, then googleAuth), the
 * live form validation, and the Room writes that follow a login.
 *
 * The three repositories are the same merged AuthRepository in the kinds SwitchingProvider hands
 * out: 15 for the e-mail login, 13 for the Google user check, 27 for googleAuth.
 */
class SignInViewModel(
    @JvmField val emailAuthRepository: AuthRepository,
    @JvmField val googleAuthRepository: AuthRepository,
    @JvmField val authRepository: AuthRepository,
    @JvmField val userProfileDao: UserProfileDao,
    application: Application
) : AndroidViewModel(application) {

    @JvmField
    val context: Context = application

    /** ApiResult of the login and googleAuth calls (LoginResultHandler). */
    @JvmField
    val loginLiveData = g0_2()

    /** Loading(isLoading, from): one LiveData, read under the three names the callers use. */
    @JvmField
    val loadingLiveData = g0_2()

    @JvmField
    val loading = loadingLiveData

    @JvmField
    val loadingStatus = loadingLiveData

    /** ApiResult of the Google user check for a new account (opens the terms sheet). */
    @JvmField
    val userExistsLiveData = g0_2()

    /** Whether the sign-in button is enabled (SignInStateObserver 1). */
    @JvmField
    val isValidLiveData = g0_2()

    /** The e-mail and password error texts; null or empty hides the label. */
    @JvmField
    val emailErrorLiveData = g0_2()

    @JvmField
    val passwordErrorLiveData = g0_2()

    /**
     * Checks the form: a valid e-mail address and a non-blank password enable the button. An
     * empty field shows its error only when showEmptyErrors is set.
     */
    fun validateCredentials(email: String, password: String, showEmptyErrors: Boolean): Boolean {
        val emailValid = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
        val passwordValid = password.isNotBlank()
        emailErrorLiveData.i(
            when {
                emailValid -> null
                email.isEmpty() && !showEmptyErrors -> null
                else -> LocaleManager.applyCurrentLanguage().getString(R.string.enter_valid_email)
            }
        )
        passwordErrorLiveData.i(
            when {
                passwordValid -> null
                password.isEmpty() && !showEmptyErrors -> null
                else -> LocaleManager.applyCurrentLanguage().getString(R.string.enter_password)
            }
        )
        val valid = emailValid && passwordValid
        isValidLiveData.i(valid)
        return valid
    }

    /** E-mail login (SignInActivity.signInWithEmail). */
    fun signInWithEmail(email: String, password: String) {
        viewModelScope.launch {
            EmailSignInWorker(this@SignInViewModel, email, password)()
        }
    }

    /** The account Google's screen returned: the backend first checks whether it exists. */
    fun onGoogleSignIn(account: GoogleSignInAccount, isAgreedTerms: Boolean, isNewsLatterSubscriber: Boolean) {
        viewModelScope.launch {
            GoogleSignInWorker(false, this@SignInViewModel, account, isAgreedTerms, isNewsLatterSubscriber)()
        }
    }

    /** A new Google account after the terms sheet: googleAuth straight away. */
    fun signInWithGoogle(account: GoogleSignInAccount, isAgreedTerms: Boolean, isNewsLatterSubscriber: Boolean) {
        viewModelScope.launch {
            GoogleSignInWorker(true, this@SignInViewModel, account, isAgreedTerms, isNewsLatterSubscriber)()
        }
    }

    /** Saved before the caller opens Home, which reads the current profile as it starts. */
    fun addLocalUserProfile(localUserProfile: LocalUserProfile) {
        runBlocking(Dispatchers.IO) {
            userProfileDao.addLocalUserProfile(localUserProfile)
        }
    }

    fun saveLocalUserProfile(localUserProfile: LocalUserProfile) {
        viewModelScope.launch(Dispatchers.IO) {
            userProfileDao.addLocalUserProfile(localUserProfile)
        }
    }

    suspend fun saveMainUserProfileCoroutine(mainUserProfile: MainUserProfile) {
        userProfileDao.addMainUserProfile(mainUserProfile)
    }

    /**
     * How many guest entries this user has; the handler decides between sync and a fresh save. It
     * runs on the main thread: it opens the next screen and closes sign-in.
     */
    suspend fun userInGuestQueryCoroutine(userId: Int, callback: (Int) -> Unit) {
        var count = 0
        UserInGuestQuery(this, userId) { count = it }()
        withContext(Dispatchers.Main) { callback(count) }
    }

    /** Whether the current main profile is already a guest's main profile (count). */
    suspend fun checkGuestAlreadyMain(): Int {
        val mainProfile = userProfileDao.getCurrentMainProfile() ?: return 0
        return userProfileDao.isGuestIsAlreadyMain(mainProfile.id) ?: 0
    }

    /**
     * Clears the local default flag, then hands the profile's already-main count to callback
     * (which adds the guest profile and opens Home) on the main thread.
     */
    suspend fun removeDefaultLocalWorker(profileId: Int, callback: (Int) -> Unit) {
        RemoveDefaultLocalWorker(this)()
        var count = 0
        GuestAlreadyMainQuery(this, profileId) { count = it }()
        withContext(Dispatchers.Main) { callback(count) }
    }
}
