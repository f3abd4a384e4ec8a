/*
 * Sends the stored auto-adjust pair as a position command, saves the same two values as memorized
 * positions, then starts observing the connection. The class exposes it as a suspend lambda.
 */
package app.devicedetails

import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.syncRangeCoroutine(fragment: DeviceDetailsFragment) {
    // The elvis return skips all three steps when no sizes are stored.
    val Pair = fragment.viewModel.loadAutoAdjustSizes() ?: return
    fragment.sendPositionCommand(Pair.first, Pair.second)
    fragment.saveMemorizedPositions(Pair.first, Pair.second)
    fragment.observeConnection()
}

/** syncRangeCoroutine as the coroutine block MinedexDialogClickListener launches. */
class SyncRangeCoroutine(
    private val fragment: DeviceDetailsFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        scope.syncRangeCoroutine(fragment)
    }
}
