/*
 * Builds a RemoveByNameCall from the repository and the possibly null token, passes it to
 * MinedexRepository.execute and emits the result once.
 */
package app.auth2

import kotlinx.coroutines.flow.FlowCollector

class MinedexSessionCoroutine(
    private val repository: MinedexRepository,
    private val token: String?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<Any?>) {
        val result = repository.execute(RemoveByNameCall(repository, token))
        scope.emit(result)
    }
}
