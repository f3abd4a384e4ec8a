/*
 * Feeds each device-data state to AddDeviceLoadContinuation; collectLatest cancels handling of a
 * state once a newer one arrives.
 */
package adddevice

import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun DeviceDataObserver(fragment: AddDeviceFragment) {
    (fragment.deviceDataViewModel.value as com.fentera.fitness.ui.dashboard.devices.DeviceDataViewModel).state.collectLatest(
        AddDeviceLoadContinuation(fragment, null)
    )
}
