/*
 * Runs a Google sign-in request through safeApiCall via GoogleAuthCall and emits the single result
 * into the collector it receives.
 */
package app.auth2

import com.fentera.fitness.models.request.GoogleAuthReq
import kotlinx.coroutines.flow.FlowCollector

class GoogleAuthFlowCollector(
    private val repository: AuthRepository,
    private val request: GoogleAuthReq
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val response = repository.safeApiCall(GoogleAuthCall(repository, request))
        collector.emit(response)
    }
}
