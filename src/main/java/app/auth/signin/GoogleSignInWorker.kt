/*
 * Runs one of two Google sign-in paths, chosen by isFromGoogle.
 */
package app.auth.signin

import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.fentera.fitness.models.other.Loading
import com.fentera.fitness.models.request.UserExistsReq
import com.fentera.fitness.ui.auth.login.SignInViewModel
import app.auth2.UserExistsFlow
import app.data.migration.RepositoryFlow
import kotlinx.coroutines.launch

class GoogleSignInWorker(
    private val isFromGoogle: Boolean,
    private val viewModel: SignInViewModel,
    private val googleAccount: GoogleSignInAccount,
    private val rememberMe: Boolean,
    private val keepSignedIn: Boolean
) {
    suspend operator fun invoke() {
        // On this path invoke returns as soon as the job is launched. The work then runs in
        // viewModelScope, not in the caller's coroutine, and no loading state is set here.
        if (isFromGoogle) {
            viewModel.apply {
                viewModelScope.launch {
                    viewModel.googleAuthCoroutine(googleAccount, rememberMe, keepSignedIn)
                }
            }
        } else {
            // Otherwise the worker sets the loading state and asks whether the account's email
            // already exists. The answer goes to GoogleUserCheckCollector, which gets the account
            // to continue.
            viewModel.apply {
                loading.value = Loading(true, Loading.FROM.GOOGLE_SIGN_IN)
            }
            UserExistsReq(googleAccount.email, true).also {
                RepositoryFlow(UserExistsFlow(viewModel.googleAuthRepository, it)).collect(
                    GoogleUserCheckCollector(googleAccount, viewModel)
                )
            }
        }
    }
}
