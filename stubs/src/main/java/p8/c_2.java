package p8;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * Stand-in name: Firebase's ProtoEnum, implemented by decompiled proto enums with getNumber under
 * its minified name a; the encoder reaches it through getNumber.
 */
public interface c_2 extends ProtoEnum {
    int a();

    @Override
    default int getNumber() {
        return a();
    }
}
