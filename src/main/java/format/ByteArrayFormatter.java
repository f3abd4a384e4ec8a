package format;

import java.util.Arrays;

/** The app's text of a byte array for a BLE log line: its values in brackets, as Arrays.toString. */
public final class ByteArrayFormatter {
    public String format(byte[] bytes) {
        return Arrays.toString(bytes);
    }
}
