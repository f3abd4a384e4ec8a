/*
 * Builds an UpdateProfileAction from the exercise id, name, type, tag and count, passes it to
 * repository.execute and emits the returned value.
 */
package app.auth2

import kotlinx.coroutines.flow.FlowCollector

class ExerciseSyncFlow(private val repository: AuthRepository, private val exerciseId: Int, private val name: String, private val type: String, private val tag: String, private val count: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(this.repository.execute(UpdateProfileAction(repository, exerciseId, name, type, tag, count)))
    }
}
