/*
 * Writes a characteristic to the BLE device named in the fragment's arguments, but only while that
 * device is connected. The characteristic is identified by a composed UUID on the DTS service. If
 * the device is not connected, a message is shown and the view model's loading state is cleared.
 * FirmwareConnectCoroutine wraps this step as a suspend block over a CoroutineScope so it can be
 * launched.
 */
package firmware

import app.bluetooth.gatt.CharacteristicKey
import com.fentera.fitness.ui.dashboard.devices.firmware.FirmwareUpdateFragment
import com.fentera.skandikafitness.R
import gatt.GattConstants
import app.util.MessageUtils
import support.UuidStrings

private suspend fun FirmwareUpdateFragment.connectFirmware() {
    val charKey = CharacteristicKey(UuidStrings.compose("f9C000", fd.a_2.h("f9C000"), "fd"), GattConstants.DTS_SERVICE)
    val bleServiceBinder = this.getBleService()
    // A null service binder also makes this check fail, so a missing service is handled as a
    // disconnected device.
    if (bleServiceBinder?.isDeviceConnected(this.args.bleDevice.getDeviceAddressForAndroid()) != true) { //not connected
        MessageUtils.showMessage(getString(R.string.device_disconnect_firmware), requireActivity(), null, 6)
        getViewModel().loadingState.value = false
        return
    }
    this.getBleService()?.writeCharacteristic(this.args.bleDevice.getDeviceAddressForAndroid(), charKey)
}

/** The connect step as the coroutine block FirmwareUpdateResultHandler launches. */
class FirmwareConnectCoroutine(
    private val fragment: FirmwareUpdateFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.connectFirmware()
    }
}
