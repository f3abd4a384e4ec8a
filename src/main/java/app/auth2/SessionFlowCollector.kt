/*
 * Queries MCU info for a device session through SessionRequestCall under safeApiCall, then emits
 * that single result into the given collector.
 */
package app.auth2

import kotlinx.coroutines.flow.FlowCollector

class SessionFlowCollector(
    private val repository: AuthRepository2,
    private val token: String,
    private val userId: String,
    private val sessionType: String,
    private val deviceId: String
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val response = repository.safeApiCall(SessionRequestCall(repository, token, userId, sessionType, deviceId))
        collector.emit(response)
    }
}
