package app.auth

import app.agerange.ActivityInjector
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/**
 * Common base of the two screens that start a Google sign-in (SignInActivity and
 * SignUpActivity): the terms sheet's SignInCallback holds either one as an AuthActivity.
 */
abstract class AuthActivity(injectorId: Int) : ActivityInjector(injectorId) {
    /** The account Google's screen returned; set before the view model is called. */
    @JvmField
    var googleAccount: GoogleSignInAccount? = null
}
