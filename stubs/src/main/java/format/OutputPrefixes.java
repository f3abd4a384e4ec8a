package format;

import com.google.crypto.tink.CryptoFormat;

/** Stand-in name: Tink's CryptoFormat (RAW_PREFIX, the empty output prefix). */
public final class OutputPrefixes {
    private OutputPrefixes() {}

    public static final byte[] RAW_PREFIX = CryptoFormat.RAW_PREFIX;
}
