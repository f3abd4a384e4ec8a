/*
 * Turns the loading state on, then collects the reset-password flow built from the view model's
 * repository and request, passing each emission to onResetPasswordResponse.
 */
package app.coroutines.auth

import app.auth2.resetPasswordFlow
import com.fentera.fitness.models.request.ResetPasswordReq
import com.fentera.fitness.ui.auth.setpassword.SetPasswordViewModel

suspend fun SetPasswordViewModel.resetPasswordCoroutine(resetReq: ResetPasswordReq) {
    loadingState.i(true)
    resetPasswordFlow(repository, resetReq).collect { onResetPasswordResponse(it) }
}
