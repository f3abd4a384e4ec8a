/*
 * Each collection of this cold flow runs LogOutAction through repository.execute and emits its one
 * result, so nothing is sent until collected.
 */
package app.auth2

import com.fentera.fitness.models.request.LogOutReq
import kotlinx.coroutines.flow.flow

fun LogOutFlowAction(repository: AuthRepository, request: LogOutReq, token: String) = flow {
    emit(repository.execute { LogOutAction(repository, request, token) })
}
