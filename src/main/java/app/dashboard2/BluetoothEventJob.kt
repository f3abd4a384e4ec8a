/*
 * When a Bluetooth event arrives, reads the current local profile's settings for that device and,
 * only if seat auto-adjust is on, writes the remembered handle position to it. Settings come from
 * the DAO first, the characteristic hash then builds the position characteristics, and the write
 * follows a fixed delay.
 */
package app.dashboard2

import app.bluetooth.gatt.GattCharacteristics
import app.bluetooth.getCharacteristicHash
import com.fentera.fitness.models.events.BluetoothEvent
import com.fentera.fitness.ui.dashboard.HomeActivity
import kotlinx.coroutines.delay

suspend fun HomeActivity.bluetoothEventJob(event: BluetoothEvent) {

    val currentLocalProfile = userProfileDao.getCurrentLocalProfile()
    val localProfileId = currentLocalProfile?.id
    val deviceId = event.bleDevice?.address
    // A null profile id becomes the text "null" and a missing address an empty string, so the
    // query still runs.
    val settingList =
        userDeviceSettingsDao.getUserDeviceSettingList(localProfileId.toString(), deviceId ?: "")
    var isAdjItemSelected = false
    var handleMem = 0
    var seatMem = 0
    if (settingList != null) {
        for (adjItem in settingList) {
            // Later matching items overwrite earlier ones, and a null intValue leaves that
            // position at 0.
            if (adjItem.controlID == "SEAT_AUTO_ADJ") isAdjItemSelected =
                adjItem.value == "1"
            if (adjItem.controlID == "HANDLE_MEMORIZE_POS") handleMem = adjItem.intValue ?: 0
            if (adjItem.controlID == "SEAT_MEMORIZE_POS") seatMem = adjItem.intValue ?: 0
        }
    }

    if (!isAdjItemSelected) return
    val gattCharHash = getCharacteristicHash()
    // The seat position goes into the shared position data; the handle command below carries both.
    GattCharacteristics.getBodyPositionChar(gattCharHash, seatMem)
    val handleChar = GattCharacteristics.getHandleMovementPositionChar(gattCharHash, handleMem)

    delay(1760L)
    bleService?.writeCharacteristic(event.bleDevice?.address ?: "", handleChar)
}
