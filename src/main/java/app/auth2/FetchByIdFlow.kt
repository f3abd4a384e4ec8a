package app.auth2

import kotlinx.coroutines.flow.FlowCollector

class FetchByIdFlow(private val repository: MinedexRepository, private val id: String) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Goes through MinedexRepository rather than AuthRepository and emits one result per
        // invoke.
        collector.emit(this.repository.execute { repository.api.fetchById(id) })
    }
}
