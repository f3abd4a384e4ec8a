/*
 * Flow block that hands NotificationCall to repository.execute and emits the returned value once;
 * nothing is emitted if execute throws.
 */
package app.auth2

import com.fentera.fitness.models.request.NotificationReq
import kotlinx.coroutines.flow.FlowCollector

class NotificationLambda(
    private val repository: AuthRepository,
    private val request: NotificationReq
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<Any?>) {
        val result = repository.execute(NotificationCall(repository, request))
        scope.emit(result)
    }
}
