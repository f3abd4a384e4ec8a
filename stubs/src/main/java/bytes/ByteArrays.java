package bytes;

import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;

/** Stand-in name: Tink's Bytes.concat. */
public final class ByteArrays {
    private ByteArrays() {}

    public static byte[] concat(byte[]... chunks) throws GeneralSecurityException {
        return Bytes.concat(chunks);
    }
}
