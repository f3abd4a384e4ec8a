package app.auth2

import kotlinx.coroutines.flow.flow

/**
 * Cold flow; collecting it twice sends the loadAll request twice.
 */
fun loadAllFlow(
    repositoryInstance: AuthRepository
) = flow {
    val result = repositoryInstance.runCall {
        repositoryInstance.api.loadAll()
    }
    emit(result)
}

/**
 * The same request as a flow body, in the form the unit settings screen hands to ActionFlow. The
 * trailing Continuation is the decompile's; it is not used.
 */
class LoadAllFlow(
    private val repositoryInstance: AuthRepository,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        collector.emit(repositoryInstance.runCall { repositoryInstance.api.loadAll() })
    }
}
