package app.auth2

import kotlinx.coroutines.flow.FlowCollector

/** The compatible-device categories (for the filter); emits one result (BeldeVioTypeRes). */
class LoadPageWrapper(private val repository: AuthRepository) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.execute { repository.api.getCompatibleDeviceTypes() })
    }
}
