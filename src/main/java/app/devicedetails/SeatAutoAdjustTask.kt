package app.devicedetails

import com.fentera.fitness.roomdb.entities.UserDeviceSettings
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment

suspend fun DeviceDetailsFragment.seatAutoAdjustTask(checkedId: Int) {
    // Stores the checked id as text under SEAT_AUTO_ADJ for this device address, with an empty
    // second value.
    viewModel.saveDeviceSetting(
        UserDeviceSettings(
            deviceAddress = viewModel.deviceAddress.orEmpty(),
            controlID = "SEAT_AUTO_ADJ",
            value = checkedId.toString(),
            extraData = ""
        )
    )
}
