/*
 * Ends a BLE scan after the scanner's timeout. It counts whole seconds in scanner.lastScanStart,
 * then marks scanning off, stops the system scan and clears the scanned-device map. ScanTimerJob
 * wraps this as a launchable coroutine block, so cancelling that coroutine during a delay skips
 * the stop steps.
 */
package app.devices

import kotlinx.coroutines.delay
import app.util.SessionHelper

class LeScanTimer(private val scanner: BleScanner) {
    suspend fun run() {
        SessionHelper.assertMessageOnly("BleScanner", "scanLeDevice => Timer Start")

        scanner.lastScanStart = 0

        // Integer division drops the remainder: 10500 ms gives 10 ticks, and any timeout under
        // 1000 ms gives none, so the scan stops at once.
        val seconds = (scanner.scanTimeoutMs / 1000).toInt()

        repeat(seconds) {
            delay(1000)
            SessionHelper.assertMessageOnly("BleScanner", "scanLeDevice => Timer Ticker[${scanner.lastScanStart}]")
            scanner.lastScanStart++
        }

        SessionHelper.assertMessageOnly("BleScanner", "scanLeDevice => Timer Stop")

        scanner.isScanning.value = false

        // An exception from stopScan is only printed, so the device map below is still cleared.
        try {
            (scanner.bluetoothScanner.value as android.bluetooth.le.BluetoothLeScanner?)?.stopScan(scanner.scanCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        scanner.scannedDevices.clear()

        SessionHelper.assertMessageOnly("BleScanner", "scanLeDevice => stopScan")
    }
}

/** LeScanTimer.run as the coroutine block BleScanner launches (its Java name). */
class ScanTimerJob(
    private val scanner: BleScanner,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        LeScanTimer(scanner).run()
    }
}
