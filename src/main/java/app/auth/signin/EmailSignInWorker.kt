/*
 * Starts an email sign-in: it marks the view model as loading from the email source, builds a
 * login request with a device id, and collects the repository flow into an EmailSignInCollector
 * bound to the same view model.
 */
package app.auth.signin

import com.fentera.fitness.models.other.Loading
import com.fentera.fitness.models.request.LoginReq
import com.fentera.fitness.ui.auth.login.SignInViewModel
import app.auth2.LoginFlow
import app.data.migration.RepositoryFlow

class EmailSignInWorker(

    private val viewModel: SignInViewModel,
    private val email: String,
    private val password: String

) {
    suspend operator fun invoke() {
        viewModel.apply {
            loading.value = Loading(true, Loading.FROM.EMAIL_SIGN)
        }
        LoginReq(email, password).apply {
            deviceId = com.bumptech.glide.d_2.A(viewModel.context)
        }.also { request ->
            RepositoryFlow(LoginFlow(viewModel.emailAuthRepository, request)).collect(
                EmailSignInCollector(viewModel)
            )
        }
    }
}
