/*
 * Flow block paired with MinedexIntegrationCall; the call is handed to MinedexRepository.execute
 * rather than invoked directly, and whatever execute returns is emitted once.
 */
package app.auth2

import com.fentera.fitness.models.request.MinedexIntegrationReq
import kotlinx.coroutines.flow.FlowCollector

class MinedexIntegrationLambda(
    private val repository: MinedexRepository,
    private val request: MinedexIntegrationReq
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<Any?>) {
        val result = repository.execute(MinedexIntegrationCall(repository, request))
        scope.emit(result)
    }
}
