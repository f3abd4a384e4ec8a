package proto;

import com.google.crypto.tink.proto.RegistryConfig;

/** Stand-in name: Tink's RegistryConfig proto, whose field-number constant the decompile reads. */
public final class ConfigProto {
    private ConfigProto() {}

    public static final int CONFIG_NAME_FIELD_NUMBER = RegistryConfig.CONFIG_NAME_FIELD_NUMBER;
}
