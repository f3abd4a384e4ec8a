package app.bluetooth.gatt

import app.device.FitnessProfile
import parser.BikeDataParser

/**
 * The seat and handle positions Home writes when a device with seat auto-adjust connects, on the
 * smart bike's position frame (FitnessProfile): the memorized positions are raw (as the details
 * screen stores them: 0..777 saddle, 0..880 handle); the seat goes into the shared position data,
 * and the handle command carries both.
 */
object GattCharacteristics {
    @JvmStatic
    fun getBodyPositionChar(positions: BikeDataParser, seatPosition: Int) {
        positions.saddleByte1 = (seatPosition shr 8) and 0xFF
        positions.saddleByte2 = seatPosition and 0xFF
    }

    @JvmStatic
    fun getHandleMovementPositionChar(positions: BikeDataParser, handlePosition: Int): CharacteristicKey {
        positions.handleByte1 = (handlePosition shr 8) and 0xFF
        positions.handleByte2 = handlePosition and 0xFF
        return FitnessProfile.buildPositionCommand(positions)
    }
}
