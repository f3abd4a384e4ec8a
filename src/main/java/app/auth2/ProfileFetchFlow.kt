/*
 * Emits whatever repository.execute returns for a block that constructs a ResendOtpAction from the
 * repository and token.
 */
package app.auth2

import kotlinx.coroutines.flow.FlowCollector

class ProfileFetchFlow(private val repository: AuthRepository, private val token: String) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(this.repository.execute { ResendOtpAction(repository, token) })
    }
}
