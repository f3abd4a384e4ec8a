package app.encoding;

import java.io.IOException;
import java.io.Writer;

import com.google.firebase.encoders.DataEncoder;

/** Stand-in name: Firebase's DataEncoder, held (encode hands on). */
public final class JsonEventEncoder {
    public final DataEncoder encoder;

    public JsonEventEncoder(DataEncoder encoder) {
        this.encoder = encoder;
    }

    public void encode(Object value, Writer writer) throws IOException {
        encoder.encode(value, writer);
    }
}
