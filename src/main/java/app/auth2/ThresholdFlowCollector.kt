/*
 * Fetches thresholds between two ids via ThresholdRequestCall under safeApiCall and emits the
 * result once into the collector.
 */
package app.auth2

import kotlinx.coroutines.flow.FlowCollector

class ThresholdFlowCollector(
    private val repository: AuthRepository,
    private val startId: Int,
    private val endId: Int
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val response = repository.safeApiCall(ThresholdRequestCall(repository, startId, endId))
        collector.emit(response)
    }
}
