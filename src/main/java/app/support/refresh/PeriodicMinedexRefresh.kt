/*
 * Calls resetScanTime every five minutes (300000 ms) until the calling coroutine is cancelled.
 */
package app.support.refresh

import com.fentera.fitness.ui.dashboard.devices.devicedetails.minedex.MinedexTabFragment
import kotlinx.coroutines.delay

suspend fun MinedexTabFragment.periodicMinedexRefresh() {
    while (true) {
        delay(5 * 60 * 1000L)
        resetScanTime()
    }
}
