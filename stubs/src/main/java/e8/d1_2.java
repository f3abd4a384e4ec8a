package e8;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/** Stand-in name: Kotlin's stream helpers (ByteStreamsKt). */
public final class d1_2 {
    private d1_2() {}

    /** ByteStreamsKt.copyTo with the default buffer size */
    public static long e(InputStream in, OutputStream out) throws IOException {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }
}
