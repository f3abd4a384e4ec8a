/*
 * Coroutine block that collects the fragment's view-model scanState into a DevicesStateCollector.
 * invoke ignores its scope and suspends while the collection runs, so cancelling the launching
 * coroutine stops it.
 */
package app.devices

import com.fentera.fitness.ui.dashboard.devices.DevicesFragment

class DevicesStateCollector2(private val fragment: DevicesFragment, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The coroutine block DevicesFragment launches: collect. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collect()

    suspend fun collect() {
        fragment.getViewModel().scanState.collect(DevicesStateCollector(fragment))
    }
}
