package app.devices

import com.fentera.fitness.ui.dashboard.devices.DevicesFragment

class DevicesStateCollector2(private val fragment: DevicesFragment) {
    suspend fun collect() {
        // Suspends while scanState is collected, handing each state to DevicesStateCollector.
        fragment.getViewModel().scanState.collect(DevicesStateCollector(fragment))
    }
}
