/*
 * Runs ForgotPasswordCall through repository.execute, then emits that single result to the
 * collector; the emit happens only after execute returns.
 */
package app.auth2

import com.fentera.fitness.models.request.ForgotPasswordReq
import kotlinx.coroutines.flow.FlowCollector

class ForgotPasswordLambda(
    private val repository: AuthRepository,
    private val request: ForgotPasswordReq
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<Any?>) {
        val result = repository.execute(ForgotPasswordCall(repository, request))
        scope.emit(result)
    }
}
