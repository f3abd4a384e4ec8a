package parser

import app.bluetooth.gatt.TrainingData

/**
 * The machine's reading frame on fff1, in the F9 ... FD form of its other frames (BikeDataParser):
 * F9 C3 <speed hi lo> <rpm> <distance hi lo> <calories hi lo> <pulse> <watt hi lo> <xor> FD.
 * Speed is in 1/100 km/h, distance in 1/100 km, calories in kcal, pulse in bpm (0: no hand-grip
 * pulse), watt in W; the xor is that of every byte before it.
 */
object MachineDataParser {
    const val CMD_READING = 0xC3
    const val FRAME_SIZE = 14

    /** The reading of a reading frame, or null when [bytes] is not one (length, ends, command, xor). */
    @JvmStatic
    fun parse(bytes: ByteArray?): TrainingData? {
        if (bytes == null || bytes.size != FRAME_SIZE) return null
        val b = IntArray(FRAME_SIZE) { bytes[it].toInt() and 0xFF }
        if (b[0] != BikeDataParser.FRAME_START || b[1] != CMD_READING || b[13] != BikeDataParser.FRAME_END) return null
        var xor = 0
        for (i in 0 until 12) xor = xor xor b[i]
        if (xor != b[12]) return null
        return TrainingData(
            (b[2] shl 8 or b[3]) / 100.0, null, b[4], (b[5] shl 8 or b[6]) / 100.0,
            b[7] shl 8 or b[8], b[9].takeIf { it != 0 }, b[10] shl 8 or b[11]
        )
    }
}
