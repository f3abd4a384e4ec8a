/*
 * Sends the stored auto-adjust pair as a position command and then starts observing the
 * connection. It does nothing when no pair is stored. The class exposes it as a suspend lambda.
 */
package app.devicedetails

import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.rangeCoroutine(fragment: DeviceDetailsFragment) {
    val Pair = fragment.viewModel.loadAutoAdjustSizes()
    if (Pair != null) {
        fragment.sendPositionCommand(Pair.first, Pair.second)
        // Observation starts only after the command has been sent.
        fragment.observeConnection()
    }
}

/** rangeCoroutine as the coroutine block MinedexDialogClickListener launches. */
class RangeCoroutine(
    private val fragment: DeviceDetailsFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        scope.rangeCoroutine(fragment)
    }
}
