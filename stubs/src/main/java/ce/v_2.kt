// Stand-in name: kotlinx.coroutines' CoroutineScope, for the Kotlin files that name it ce.v_2 (an
// alias, so the scope the library passes in keeps its identity).
package ce

typealias v_2 = kotlinx.coroutines.CoroutineScope
