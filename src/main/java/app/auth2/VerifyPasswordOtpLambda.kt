/*
 * Runs VerifyPasswordOtpCall through repository.execute and emits that single result; collectors
 * receive it as Any? and must cast it themselves.
 */
package app.auth2

import com.fentera.fitness.models.request.VerifyPasswordOtpReq
import kotlinx.coroutines.flow.FlowCollector

class VerifyPasswordOtpLambda(
    private val repository: AuthRepository,
    private val request: VerifyPasswordOtpReq
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<Any?>) {
        val result = repository.execute(VerifyPasswordOtpCall(repository, request))
        scope.emit(result)
    }
}
