/*
 * Records a BLE scan result in the scanner's device map, keyed by address, then emits it on
 * scanResults. ScanResultProcessor wraps this as a launchable coroutine block for the scan
 * callback.
 */
package app.devices

import android.bluetooth.le.ScanResult
import app.util.SessionHelper

class ScanResultHandler(private val result: ScanResult, private val scanner: BleScanner) {
    suspend fun handle() {
        SessionHelper.assertMessageOnly(
            "BleScanner",
            "leScanCallback => [${result.device.address}]"
        )

        // A later result for the same address replaces the earlier one, so the map holds the
        // latest result per device.
        scanner.scannedDevices[result.device.address] = result
        // Emitting after the map write means anything reacting to this result already finds it in
        // scannedDevices.
        scanner.scanResults.emit(result)
    }
}

/** ScanResultHandler.handle as the coroutine block LeScanCallback launches (its Java name). */
class ScanResultProcessor(
    private val result: android.bluetooth.le.ScanResult,
    private val scanner: BleScanner,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        ScanResultHandler(result, scanner).handle()
    }
}
