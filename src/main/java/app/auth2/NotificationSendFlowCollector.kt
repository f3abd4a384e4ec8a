/*
 * Sends one notification through NotificationRequestCall under safeApiCall and emits its result;
 * unlike NotificationFlowCollector, no session id is involved.
 */
package app.auth2

import com.fentera.fitness.models.request.NotificationReq
import kotlinx.coroutines.flow.FlowCollector

class NotificationSendFlowCollector(
    private val repository: AuthRepository,
    private val request: NotificationReq
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val response = repository.safeApiCall(NotificationRequestCall(repository, request))
        collector.emit(response)
    }
}
