/*
 * Sets isLoading true, writes a deviceId into the request before it is sent, and collects the
 * password-OTP verification flow into a VerifyEmailStateCollector built with 3 until it completes.
 */
package app.auth.verifyemail

import com.fentera.fitness.models.request.VerifyPasswordOtpReq
import com.fentera.fitness.ui.auth.verifyemail.VerifyEmailViewModel

 suspend fun verifyPasswordOtpCoroutine(viewModel: VerifyEmailViewModel, req: VerifyPasswordOtpReq) {
    viewModel.isLoading.value = true
    req.deviceId = com.bumptech.glide.d_2.A(viewModel.context)

    return viewModel.authRepository.verifyPasswordOtp(req).collect(
        VerifyEmailStateCollector(
            viewModel,
            3
        )
    )
}
