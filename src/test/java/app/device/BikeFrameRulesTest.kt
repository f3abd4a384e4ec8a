/*
 * Checks the smart bike's byte frames in both directions. BikeDataParser must accept a position
 * answer only when its command byte, length and checksum all fit. FitnessProfile and
 * GattCharacteristics must build move commands from either seat levels or raw positions.
 * RecentActivities must build the status and weight frames. Every frame is written as hex text and
 * turned into bytes through ByteUtils.hexToBytes.
 */
package app.device

import activity.RecentActivities
import app.bluetooth.gatt.GattCharacteristics
import bytes.ByteUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import parser.BikeDataParser

/** The smart bike's F9 … FD frames as the device screens build and read them. */
class BikeFrameRulesTest {
    private fun bytes(hex: String) = ByteUtils.hexToBytes(hex)

    @Test
    fun positionAnswersParseOnlyWithTheirCommandLengthAndXor() {
        val frame = BikeDataParser.parse(bytes("F9C101B8018404FD"))!!
        // combine joins each byte pair of the parsed frame into one raw position, here 440 for the
        // handle and 388 for the saddle.
        assertEquals(440 to 388, ByteUtils.combine(frame.handleByte1, frame.handleByte2) to ByteUtils.combine(frame.saddleByte1, frame.saddleByte2))
        assertNull(BikeDataParser.parse(bytes("F9C101B8018405FD")))   // xor off by one
        assertNull(BikeDataParser.parse(bytes("F9C201B8018407FD")))   // the set-positions echo
        assertNull(BikeDataParser.parse(bytes("F9C101B80104FD")))     // a byte short
        // The string check also accepts lower-case hex, and it rejects a frame that carries C3
        // where the position answer has C1.
        assertTrue(FitnessProfile.isBikeDataResponse("f9c101b8018404fd"))
        assertFalse(FitnessProfile.isBikeDataResponse("F9C3000000003AFD"))
    }

    @Test
    fun commandsCarryLevelsOrRawPositionsWithTheirXor() {
        assertEquals("F9C10038FD", FitnessProfile.buildReadPositionCommand().hexCode)
        assertEquals(FitnessProfile.writeUuid, FitnessProfile.buildReadPositionCommand().charUUID)
        // Levels of 20 from the details screen: handle 10 is 440 of 880, saddle 10 is 389 (388.5) of 777.
        val levels = BikeDataParser.createDefault()
        FitnessProfile.applySeatPosition(levels, 10)
        // The handle command carries both positions, so the saddle that applySeatPosition set on
        // the same object appears in this frame too.
        assertEquals("F9C201B8018506FD", FitnessProfile.buildHandleCommand(levels, 10).hexCode)
        // Home's auto-adjust writes the memorized raw positions as they are.
        val raw = BikeDataParser.createDefault()
        GattCharacteristics.getBodyPositionChar(raw, 777)
        // getBodyPositionChar stores the raw saddle value in the shared object, and the handle
        // call then writes both raw values without scaling them.
        assertEquals("F9C20370030942FD", GattCharacteristics.getHandleMovementPositionChar(raw, 880).hexCode)
    }

    @Test
    fun statusAndWeightFramesUseTheStateCodesAndClampTheWeight() {
        val helper = RecentActivities(12, 0)
        assertEquals("f9C40103" + "3F" + "fd", helper.getStatus(DeviceDisconnectEvent.ACTIVE, 3).hexCode)
        assertEquals("f9C402003Ffd", helper.getStatus(DeviceDisconnectEvent.PAUSED, 0).hexCode)
        // A weight above one byte's range clamps to FF instead of wrapping around.
        assertEquals("f9C5FF" + "C3" + "fd", helper.getStatus(300.4).hexCode)
        assertEquals("f9C54B" + "77" + "fd", helper.getStatus(74.6).hexCode)
    }
}
