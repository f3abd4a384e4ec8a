/*
 * Runs one data-source creation for a user through safeApiCall and emits the result into a flow.
 */
package app.auth2

import com.fentera.fitness.models.request.CreateDataSourceReq
import kotlinx.coroutines.flow.FlowCollector

class DataSourceFlowCollector(
    private val repository: AuthRepository2,
    private val userId: String,
    private val request: CreateDataSourceReq
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Emits exactly once per call; the value is whatever safeApiCall returns, typed as Any?.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val response = repository.safeApiCall(DataSourceRequestCall(repository, userId, request))
        collector.emit(response)
    }
}
