package ble

import app.bluetooth.gatt.CharacteristicKey
import app.device.FitnessProfile

/** Commands the device tuning panel writes to the machine. */
object BleCommands {
    /** The "get machine data" request: the machine's read-position command. */
    @JvmStatic
    fun createRequest(): CharacteristicKey = FitnessProfile.buildReadPositionCommand()
}
