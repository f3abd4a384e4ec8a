package utils;

import java.io.Closeable;

import com.airbnb.lottie.utils.Utils;

/** Stand-in name: Lottie's Utils.closeQuietly, as a decompiled Lottie task calls it. */
public final class StreamCloser {
    private StreamCloser() {}

    public static void closeQuietly(Closeable closeable) {
        Utils.closeQuietly(closeable);
    }
}
