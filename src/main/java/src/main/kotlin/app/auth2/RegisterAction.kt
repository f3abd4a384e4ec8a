/*
 * Creates the registration call eagerly, while repository.execute runs it only when the returned
 * flow is collected, emitting one response.
 */
package app.auth2

import com.fentera.fitness.models.request.RegisterReq
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun RegisterAction(repository: AuthRepository, request: RegisterReq): Flow<IBaseResponse> {
    val call = RegisterCall(repository, request)
    return flow { emit(repository.execute(call)) }
}
