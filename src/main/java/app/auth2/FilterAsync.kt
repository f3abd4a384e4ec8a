package app.auth2

import kotlinx.coroutines.flow.FlowCollector

/**
 * One page of compatible devices: of one category (null for all), in the given ordering, matching
 * a search text (null for none); emits one result (BeldeVioRes).
 */
class FilterAsync(
    private val repository: AuthRepository,
    private val page: Int,
    private val categoryId: Int?,
    private val ordering: String,
    private val search: String?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.execute { repository.api.getCompatibleDevices(page, categoryId, ordering, search) })
    }
}
