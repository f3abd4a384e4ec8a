package app.coroutines.auth

import app.auth2.ResetPasswordFlow
import com.fentera.fitness.models.request.ResetPasswordReq
import com.fentera.fitness.ui.auth.setpassword.SetPasswordViewModel

suspend fun SetPasswordViewModel.resetPasswordCoroutine(resetReq: ResetPasswordReq) {
    loadingState.i(true)
    // Suspends until the flow completes, handing each emitted result to onResetPasswordResponse.
    app.auth2.ResetPasswordFlow(resetReq).collect { onResetPasswordResponse(it) }
}
