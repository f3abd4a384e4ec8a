/*
 * Builds the deactivation call at once, but repository.execute runs it only when the returned flow
 * is collected, emitting one response.
 */
package app.auth2

import com.fentera.fitness.models.request.DeactivateUserReq
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun DeactivateUserAction(repository: AuthRepository, request: DeactivateUserReq): Flow<IBaseResponse> {
    val call = DeactivateUserCall(repository, request)
    return flow { emit(repository.execute(call)) }
}
