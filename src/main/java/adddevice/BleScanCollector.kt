package adddevice

import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Start BLE scanning and collect the scan results
 *
 * @param fragment
 */
suspend fun CoroutineScope.BleScanCollector(fragment: AddDeviceFragment) {

    // Start scanning
    fragment.bleScanner.scanLeDevice()

    // Show empty state, if no devices found after 10 seconds
    launch {

        // 10 seconds delay
        delay(10000L)

        // Checked only once, ten seconds after scanning starts. The timer runs alongside the
        // collection below because launch does not block.
        if (fragment.getAddDeviceViewModel().pendingDevices.isEmpty()) {

            fragment.showEmptyState()

        }

    }

    // Collect the filtered scan results
    FilteredScanResultFlow(fragment.bleScanner.scanResultsFlow, fragment, 0).collectLatest(
        ScanResultCollector(fragment, null)
    )

}

/** BleScanCollector as the coroutine block AddDeviceCallbacks launches once Bluetooth is ready. */
class BleScanCollector(
    private val fragment: AddDeviceFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        scope.BleScanCollector(fragment)
    }
}
