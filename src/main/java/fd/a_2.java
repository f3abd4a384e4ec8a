package fd;

import bytes.ByteUtils;

/**
 * The app's merged helper class (notes: text-field helpers, the seat range and the BLE checksum
 * live here under minified names). Only the members this area calls are written.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * The checksum byte of a BLE frame, as two upper-case hex digits: the xor of the bytes of
     * hex, e.g. "f9C000" gives "39".
     */
    public static String h(String hex) {
        int xor = 0;
        for (byte b : ByteUtils.hexToBytes(hex)) {
            xor ^= b & 0xFF;
        }
        return String.format("%02X", xor);
    }

    /** The text a field holds, as a String (the text-field helper). */
    public static String I(android.widget.TextView view) {
        return String.valueOf(view.getText());
    }
}
