/*
 * Flow builder block that runs AddFcmDeviceCall through repository.execute and emits its result to
 * the collector once per invocation.
 */
package app.auth2

import com.fentera.fitness.models.request.AddFcmDeviceReq
import kotlinx.coroutines.flow.FlowCollector

class AddFcmDeviceLambda(
    private val repository: AuthRepository,
    private val request: AddFcmDeviceReq
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<Any?>) {
        val result = repository.execute(AddFcmDeviceCall(repository, request))
        scope.emit(result)
    }
}
