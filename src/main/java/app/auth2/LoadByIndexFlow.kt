/*
 * Loads the entry at the given index through repository.execute and emits that one result per
 * collection.
 */
package app.auth2

import kotlinx.coroutines.flow.FlowCollector

class LoadByIndexFlow(private val repository: AuthRepository, private val index: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(this.repository.execute { repository.api.loadByIndex(index) })
    }
}
