// Stand-in name: kotlinx.coroutines' flow builder (a SafeFlow) under the name the decompile uses.
package app.data.migration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class RepositoryFlow(block: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> by flow(block)
