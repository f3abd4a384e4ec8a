/*
 * Sends the reset-password request through runCall only when collected, once per collection,
 * emitting the one result.
 */
package app.auth2

import com.fentera.fitness.models.request.ResetPasswordReq
import kotlinx.coroutines.flow.flow

fun resetPasswordFlow(
    repositoryInstance: AuthRepository,
    request: ResetPasswordReq
) = flow {
    val result = repositoryInstance.runCall {
        repositoryInstance.api.resetPassword(request)
    }
    emit(result)
}
