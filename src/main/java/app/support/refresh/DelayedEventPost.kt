/*
 * Waits one second, then passes a ShowMinedexDataDialogEvent carrying the redirect event's device
 * address to d_2.b().f.
 */
package app.support.refresh

import af.d_2
import app.minedex.RedirectBackEvent
import app.minedex.ShowMinedexDataDialogEvent
import kotlinx.coroutines.delay

suspend fun delayedEventPost(it: RedirectBackEvent) {
    delay(1000)
    d_2.b().f(ShowMinedexDataDialogEvent(it.snailcleDeviceAddress))
}
