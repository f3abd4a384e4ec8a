/*
 * Resends the OTP for the token, collecting every emission into a VerifyEmailStateCollector built
 * with 1 until the flow ends.
 */
package app.auth.verifyemail

import com.fentera.fitness.ui.auth.verifyemail.VerifyEmailViewModel

 suspend fun resendOtpCoroutine(viewModel: VerifyEmailViewModel, token: String) {
    return viewModel.authRepository.resendOtp(token).collect(
        VerifyEmailStateCollector(
            viewModel,
            1
        )
    )
}
