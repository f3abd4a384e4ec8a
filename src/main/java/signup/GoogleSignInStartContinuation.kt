/*
 * Begins one of two Google sign-in steps, chosen by the flag. When the flag is set, it launches a
 * coroutine that sends a Google auth request, with the device id added, and feeds the results to a
 * sign-in collector. Otherwise it checks, in the caller's coroutine, whether the account's email
 * already has a user and feeds that result to a user-exists collector. Both paths first set the
 * Google sign-in loading state.
 */
package signup

import androidx.lifecycle.viewModelScope
import app.auth2.GoogleAuthFlowCollector
import app.auth2.UserExistsFlow
import flows.RepositoryFlow
import com.bumptech.glide.d_2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.fentera.fitness.models.other.Loading
import com.fentera.fitness.models.request.GoogleAuthReq
import com.fentera.fitness.models.request.UserExistsReq
import com.fentera.fitness.ui.auth.signup.SignUpViewModel
import kotlinx.coroutines.launch

suspend fun googleSignInStartContinuation(
    isGoogleSignIn: Boolean,
    viewModel: SignUpViewModel,
    account: GoogleSignInAccount,
    rememberMe: Boolean,
    allowNotification: Boolean
) {
    if (isGoogleSignIn)
    {
        // Because launch returns at once, this function can finish before the auth flow does.
        viewModel.viewModelScope.launch {
            viewModel.loading.value = Loading(true, Loading.FROM.GOOGLE_SIGN_IN)
            val idToken = account.id
            val email = account.email
            var req = GoogleAuthReq(email, account, rememberMe, allowNotification, idToken)
            req.deviceId = d_2.A(viewModel.appContext)
            RepositoryFlow(GoogleAuthFlowCollector(viewModel.authRepository, req)).collect(
                GoogleSignInCollector(
                    account,
                    viewModel
                )
            )
        }
    } else {
        viewModel.loading.value = Loading(true, Loading.FROM.GOOGLE_SIGN_IN)
        val req = UserExistsReq(account.email, true)
        RepositoryFlow(UserExistsFlow(viewModel.userRepository, req)).collect(
            UserExistsCollector(
                account,
                viewModel
            )
        )
    }
}
