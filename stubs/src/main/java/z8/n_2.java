package z8;

import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.AutoProtoEncoderDoNotUseEncoder;

import h7.i_2;

/**
 * Stand-in name: Firebase Messaging's ProtoEncoderDoNotUse, whose encoder (a) the decompiled
 * registrar callback uses. Built as the library builds its own.
 */
public final class n_2 {
    private n_2() {}

    public static final i_2 a = new i_2(ProtobufEncoder.builder().configureWith(AutoProtoEncoderDoNotUseEncoder.CONFIG).build());
}
