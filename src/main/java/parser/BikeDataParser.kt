package parser

/**
 * The smart bike's position frame, F9 C1 <handle hi> <handle lo> <saddle hi> <saddle lo> <xor> FD:
 * the handle and saddle positions, each as two bytes (0..880 for the handle, 0..777 for the
 * saddle). The xor is that of every byte before it, as in the firmware query F9 C0 00 39 FD.
 */
class BikeDataParser(
    @JvmField var handleByte1: Int,
    @JvmField var handleByte2: Int,
    @JvmField var saddleByte1: Int,
    @JvmField var saddleByte2: Int
) {
    companion object {
        const val FRAME_START = 0xF9
        const val FRAME_END = 0xFD
        const val CMD_POSITION = 0xC1

        /** Both positions at 0, for a command built before any frame was read. */
        @JvmStatic
        fun createDefault(): BikeDataParser = BikeDataParser(0, 0, 0, 0)

        /** The positions of a position frame, or null when [bytes] is not one (length, ends, xor). */
        @JvmStatic
        fun parse(bytes: ByteArray): BikeDataParser? {
            if (bytes.size != 8) return null
            val b = IntArray(8) { bytes[it].toInt() and 0xFF }
            if (b[0] != FRAME_START || b[1] != CMD_POSITION || b[7] != FRAME_END) return null
            var xor = 0
            for (i in 0 until 6) xor = xor xor b[i]
            if (xor != b[6]) return null
            return BikeDataParser(b[2], b[3], b[4], b[5])
        }
    }
}
