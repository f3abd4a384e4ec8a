package h7;

import java.io.IOException;
import java.io.OutputStream;

import com.google.firebase.encoders.proto.ProtobufEncoder;

/** Stand-in name: Firebase's ProtobufEncoder (m = encode to a stream). Holds the real encoder. */
public final class i_2 {
    private final ProtobufEncoder encoder;

    public i_2(ProtobufEncoder encoder) {
        this.encoder = encoder;
    }

    public void m(Object value, OutputStream stream) throws IOException {
        encoder.encode(value, stream);
    }
}
