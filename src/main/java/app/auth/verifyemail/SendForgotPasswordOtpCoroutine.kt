/*
 * Sends the forgot-password request and collects the whole resulting flow into a
 * VerifyEmailStateCollector built with 0; the call suspends until collection ends.
 */
package app.auth.verifyemail

import com.fentera.fitness.models.request.ForgotPasswordReq
import com.fentera.fitness.ui.auth.verifyemail.VerifyEmailViewModel

 suspend fun sendForgotPasswordOtpCoroutine(viewModel: VerifyEmailViewModel, req: ForgotPasswordReq) {
    return viewModel.passwordRepository.forgotPassword(req).collect(
        VerifyEmailStateCollector(
            viewModel,
            0
        )
    )
}
