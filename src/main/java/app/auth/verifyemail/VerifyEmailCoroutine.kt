/*
 * Marks the view model as loading, fills the request's deviceId from the context, then collects
 * the verify-email flow into a VerifyEmailStateCollector built with 2.
 */
package app.auth.verifyemail

import com.fentera.fitness.models.request.VerifyEmailReq
import com.fentera.fitness.ui.auth.verifyemail.VerifyEmailViewModel

 suspend fun verifyEmailCoroutine(viewModel: VerifyEmailViewModel, req: VerifyEmailReq) {
    viewModel.isLoading.value = true
    req.deviceId = com.bumptech.glide.d_2.A(viewModel.context)

    return viewModel.authRepository.verifyEmail(req).collect(
        VerifyEmailStateCollector(
            viewModel,
            2
        )
    )
}
