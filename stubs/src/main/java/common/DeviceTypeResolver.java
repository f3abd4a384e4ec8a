package common;

import com.google.android.gms.common.internal.Objects;

/** Stand-in name: Play services' Objects.equal, as the decompiled sign-in options call it. */
public final class DeviceTypeResolver {
    private DeviceTypeResolver() {}

    public static boolean equal(Object first, Object second) {
        return Objects.equal(first, second);
    }
}
