// Stand-in name: kotlinx.coroutines' FlowCollector, under the package the decompile names. An
// alias, so Kotlin implementers are the library's own FlowCollector.
package flow

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
