package app.bluetooth.gatt

import app.device.FitnessProfile
import parser.BikeDataParser

/**
 * The seat and handle positions Home writes when a device with seat auto-adjust connects, on the
 * smart bike's position frame (FitnessProfile): the seat goes into the shared position data, and
 * the handle command carries both.
 */
object GattCharacteristics {
    @JvmStatic
    fun getBodyPositionChar(positions: BikeDataParser, seatLevel: Int) = FitnessProfile.applySeatPosition(positions, seatLevel)

    @JvmStatic
    fun getHandleMovementPositionChar(positions: BikeDataParser, handleLevel: Int): CharacteristicKey =
        FitnessProfile.buildHandleCommand(positions, handleLevel)
}
