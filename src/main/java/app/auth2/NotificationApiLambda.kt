/*
 * Runs NotificationApiCall via repository.execute and emits its result; each invocation of this
 * block makes one execute call and one emit.
 */
package app.auth2

import com.fentera.fitness.models.request.NotificationReq
import kotlinx.coroutines.flow.FlowCollector

class NotificationApiLambda(
    private val repository: AuthRepository,
    private val request: NotificationReq
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<Any?>) {
        val result = repository.execute(NotificationApiCall(repository, request))
        scope.emit(result)
    }
}
