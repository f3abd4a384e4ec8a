package bytes

/** Byte helpers for the BLE frames: hex text and back, and two bytes read as one number. */
object ByteUtils {
    /** Upper-case hex of [bytes] with no separators, e.g. F9C300FD. */
    @JvmStatic
    fun toHex(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            sb.append(String.format("%02X", b.toInt() and 0xFF))
        }
        return sb.toString()
    }

    /** Bytes of a hex string (case and spaces ignored); an odd last digit is dropped. */
    @JvmStatic
    fun hexToBytes(hex: String): ByteArray {
        val clean = hex.replace(" ", "")
        val out = ByteArray(clean.length / 2)
        for (i in out.indices) {
            out[i] = clean.substring(i * 2, i * 2 + 2).toInt(16).toByte()
        }
        return out
    }

    /** The number made of a high byte [high] and a low byte [low], e.g. 0x03, 0x70 gives 880. */
    @JvmStatic
    fun combine(high: Int, low: Int): Int = ((high and 0xFF) shl 8) or (low and 0xFF)
}
