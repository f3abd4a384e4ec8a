/*
 * Collects connectState with collectLatest, so a new state cancels any handleConnectionState call
 * still running for the previous one. The call suspends as long as the flow stays active, and
 * DevicesFragmentObserver wraps it as a launchable block.
 */
package app.devices

import com.fentera.fitness.ui.dashboard.devices.DevicesFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun observeConnectState(fragment: DevicesFragment) =
    fragment.getViewModel().connectState.collectLatest { handleConnectionState(fragment, it) }

/** observeConnectState as the coroutine block DevicesFragment launches. */
class DevicesFragmentObserver(
    private val fragment: DevicesFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        observeConnectState(fragment)
    }
}
