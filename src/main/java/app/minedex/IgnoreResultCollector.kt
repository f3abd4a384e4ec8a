package app.minedex

import kotlinx.coroutines.flow.FlowCollector

/** Collects a repository flow only to run it: every value is dropped. */
object IgnoreResultCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
