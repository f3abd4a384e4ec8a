/*
 * Marks the view model as loading for Google sign-in, builds a GoogleAuthReq from the account and
 * both flags, sets its device id, then collects the repository's googleAuth flow with a
 * GoogleAccountCollector bound to this view model.
 */
package app.auth.signin

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.fentera.fitness.models.other.Loading
import com.fentera.fitness.models.request.GoogleAuthReq
import com.fentera.fitness.ui.auth.login.SignInViewModel

/**
 * Sends the Google account to the backend and collects the response
 */
suspend fun SignInViewModel.googleAuthCoroutine(
    acct: GoogleSignInAccount,
    isLogin: Boolean,
    isAccountCreated: Boolean
) {

    loadingStatus.i(Loading(true, Loading.FROM.GOOGLE_SIGN_IN))
    GoogleAuthReq(acct.email, acct, isLogin, isAccountCreated, acct.id).apply {
        deviceId = com.bumptech.glide.d_2.A(context)
        authRepository.googleAuth(this@apply)
                .collect(GoogleAccountCollector(acct, this@googleAuthCoroutine))
    }
}
