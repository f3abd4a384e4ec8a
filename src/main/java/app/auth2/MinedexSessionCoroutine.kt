package app.auth2

import kotlinx.coroutines.flow.FlowCollector

class MinedexSessionCoroutine(
    private val repository: MinedexRepository,
    private val token: String
) {
    /**
     * Emits exactly one value, and nothing at all if execute throws.
     */
    suspend operator fun invoke(scope: FlowCollector<Any?>) {
        val result = repository.execute(RemoveByNameCall(repository, token))
        scope.emit(result)
    }
}
