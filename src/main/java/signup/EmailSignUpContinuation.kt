/*
 * Starts email registration by setting the loading state to email sign-in. It then collects the
 * register action's results for the request into an email sign-up collector tied to the view
 * model.
 */
package signup

import app.auth2.RegisterAction
import flows.RepositoryFlow
import com.fentera.fitness.models.other.Loading
import com.fentera.fitness.models.request.RegisterReq
import com.fentera.fitness.ui.auth.signup.SignUpViewModel

suspend fun emailSignUpContinuation(
    viewModel: SignUpViewModel,
    request: RegisterReq
) {
    viewModel.loading.value = Loading(true, Loading.FROM.EMAIL_SIGN)
    RegisterAction(viewModel.signUpRepository, request).collect(
        EmailSignCollector(viewModel)
    )
}
