/*
 * Passes a session id and notification request to NotificationByIdCall, runs it through
 * safeApiCall and emits the result into the collector.
 */
package app.auth2

import com.fentera.fitness.models.request.NotificationReq
import kotlinx.coroutines.flow.FlowCollector

class NotificationFlowCollector(
    private val repository: AuthRepository,
    private val sessionId: Int,
    private val request: NotificationReq
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val response = repository.safeApiCall(NotificationByIdCall(repository, sessionId, request))
        collector.emit(response)
    }
}
