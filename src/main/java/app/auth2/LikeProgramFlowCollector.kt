/*
 * Sends a like for the training program with the given id through safeApiCall, then emits the one
 * result into the supplied flow collector.
 */
package app.auth2

import com.fentera.fitness.models.request.LikeTrainingProgramReq
import kotlinx.coroutines.flow.FlowCollector

class LikeProgramFlowCollector(
    private val repository: AuthRepository,
    private val id: Int,
    private val request: LikeTrainingProgramReq
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val response = repository.safeApiCall(LikeProgramRequestCall(repository, id, request))
        collector.emit(response)
    }
}
