/*
 * Asks the given fragment to request BLE data each time run is called.
 */
package app.startworkout

import com.fentera.fitness.ui.dashboard.browse.torvarel.TorvaRelFragment

class TorvaRelDelayTask(private val fragment: TorvaRelFragment) {
    suspend fun run() {
        fragment.requestBleData()
    }
}
