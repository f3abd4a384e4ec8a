/*
 * Fetches the current profile through ProfileRequestCall under safeApiCall and emits the result
 * into the collector.
 */
package app.auth2

import kotlinx.coroutines.flow.FlowCollector

class ProfileFlowCollector(
    private val repository: AuthRepository
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val response = repository.safeApiCall(ProfileRequestCall(repository))
        collector.emit(response)
    }
}
