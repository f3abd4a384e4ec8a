package app.auth.signin

import app.util.AppUtils
import com.fentera.fitness.ui.auth.login.SignInActivity

/**
 * Keeps [SignInActivity.isSigningIn] set for two seconds.
 */
suspend fun SignInActivity.signInDelayCoroutine() {
    // The flag is true for the 2000 ms wait, then cleared.
    isSigningIn = true
    kotlinx.coroutines.delay(2000)
    isSigningIn = false
}
