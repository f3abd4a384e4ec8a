/*
 * Turns loosely typed session inputs into a SubmitFormCall, runs it through repository.execute and
 * emits the result once to the collector.
 */
package app.auth2

import kotlinx.coroutines.flow.FlowCollector

class SessionUpdateLambda(
    private val repository: AuthRepository,
    private val sessionId: String,
    private val updates: Map<String, Any?>,
    private val flow: Any?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<Any?>) {
        // The map cast is unchecked, so value types are not verified here; flow must be an
        // OAuthCallback or the cast throws.
        @Suppress("UNCHECKED_CAST")
        val result = repository.execute(SubmitFormCall(repository, sessionId, updates as Map<String, String>, flow as OAuthCallback))
        scope.emit(result)
    }
}
