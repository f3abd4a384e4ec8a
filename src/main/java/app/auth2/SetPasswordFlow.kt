/*
 * Sends the set-password request through runCall only when collected, once per collection,
 * emitting the single result.
 */
package app.auth2

import com.fentera.fitness.models.request.SetPasswordReq
import kotlinx.coroutines.flow.flow

fun setPasswordFlow(
    repositoryInstance: AuthRepository,
    request: SetPasswordReq
) = flow {
    val result = repositoryInstance.runCall {
        repositoryInstance.api.setPassword(request)
    }
    emit(result)
}
