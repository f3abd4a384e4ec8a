/*
 * Waits one second, then calls the owner's onBluetoothReady.
 */
package app.base

import kotlinx.coroutines.delay

class DelayedOwnerCall(private val owner: BluetoothActivity) {
    suspend fun run() {
        delay(1000L)
        owner.onBluetoothReady()
    }
}
