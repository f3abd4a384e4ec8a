/*
 * Stores the seat auto-adjust setting for the current device with checkedId as its value.
 * SeatAutoAdjustTask wraps this as a coroutine block that ignores its scope.
 */
package app.devicedetails

import com.fentera.fitness.roomdb.entities.UserDeviceSettings
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment

suspend fun DeviceDetailsFragment.seatAutoAdjustTask(checkedId: Int) {
    // A null deviceAddress is saved as an empty string, and this uses the same SEAT_AUTO_ADJ
    // control ID that minedexAutoAdjust writes as "1".
    viewModel.saveDeviceSetting(
        UserDeviceSettings(
            deviceAddress = viewModel.deviceAddress.orEmpty(),
            controlID = "SEAT_AUTO_ADJ",
            value = checkedId.toString(),
            extraData = ""
        )
    )
}

/** seatAutoAdjustTask as the coroutine block DeviceDetailsCallbacks launches when the switch is toggled. */
class SeatAutoAdjustTask(
    private val fragment: DeviceDetailsFragment,
    private val checkedId: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.seatAutoAdjustTask(checkedId)
    }
}
