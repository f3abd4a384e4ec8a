/*
 * Deletes the record with the given id through repository.execute and emits the single result to
 * the collector.
 */
package app.auth2

import kotlinx.coroutines.flow.FlowCollector

class DeleteByIdFlow(private val repository: AuthRepository, private val id: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(this.repository.execute { repository.api.deleteById(id) })
    }
}
