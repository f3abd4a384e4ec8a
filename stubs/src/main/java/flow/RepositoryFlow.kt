// Stand-in name: kotlinx.coroutines' flow builder (a SafeFlow), with Flow.collect under its
// minified name b.
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class RepositoryFlow(block: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> by flow(block) {
    /** Flow.collect */
    suspend fun b(collector: FlowCollector<Any?>) = collect(collector)
}
