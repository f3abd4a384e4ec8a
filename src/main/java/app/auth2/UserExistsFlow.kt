/*
 * Asks through runCall whether the user exists, once per collection of the flow, emitting that one
 * result.
 */
package app.auth2

import com.fentera.fitness.models.request.UserExistsReq
import kotlinx.coroutines.flow.flow

fun userExistsFlow(
    repositoryInstance: AuthRepository,
    request: UserExistsReq
) = flow {
    val result = repositoryInstance.runCall {
        repositoryInstance.api.userExists(request)
    }
    emit(result)
}
