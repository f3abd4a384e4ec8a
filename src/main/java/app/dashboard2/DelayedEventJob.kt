/*
 * One second after a scan completes, posts the data-dialog event for the scanned device's address.
 */
package app.dashboard2

import app.minedex.ScanningCompletedEvent
import app.minedex.ShowMinedexDataDialogEvent
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

suspend fun delayedEventJob(scanEvent: ScanningCompletedEvent) {

    delay(1000)
    EventBus.getDefault().post(ShowMinedexDataDialogEvent(scanEvent.snailcleDeviceAddress))
}
