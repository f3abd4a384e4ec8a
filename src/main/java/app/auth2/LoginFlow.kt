/*
 * Sends the login request through repository.execute and emits its result; every collection
 * repeats the login call.
 */
package app.auth2

import com.fentera.fitness.models.request.LoginReq
import kotlinx.coroutines.flow.FlowCollector

class LoginFlow(private val repository: AuthRepository, private val request: LoginReq) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(this.repository.execute { repository.api.login(request) })
    }
}
