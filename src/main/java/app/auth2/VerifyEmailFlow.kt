/*
 * Sends the email-verification request through repository.execute and emits its single result each
 * time this flow body is invoked.
 */
package app.auth2

import com.fentera.fitness.models.request.VerifyEmailReq
import kotlinx.coroutines.flow.FlowCollector

class VerifyEmailFlow(private val repository: AuthRepository, private val request: VerifyEmailReq) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(this.repository.execute { repository.api.verifyEmail(request) })
    }
}
