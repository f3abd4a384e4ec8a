/*
 * Turns the loading state on, then collects the set-password flow built from the view model's
 * repository and request, passing each emission to onSetPasswordResponse.
 */
package app.coroutines.auth

import app.auth2.setPasswordFlow
import com.fentera.fitness.models.request.SetPasswordReq
import com.fentera.fitness.ui.auth.setpassword.SetPasswordViewModel

suspend fun SetPasswordViewModel.setPasswordCoroutine(setPasswordReq: SetPasswordReq) {
    loadingState.i(true)
    setPasswordFlow(repository, setPasswordReq).collect { onSetPasswordResponse(it) }
}
