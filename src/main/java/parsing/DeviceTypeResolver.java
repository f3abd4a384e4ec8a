package parsing;

import devices.DeviceType;

/**
 * Maps a device's BLE service name (DeviceInfo.serviceName, e.g. "Heart", as DeviceListAdapter
 * compares it) to its DeviceType by the type's name, ignoring case; any other name, "" included,
 * is no type (null).
 */
public final class DeviceTypeResolver {
    private DeviceTypeResolver() {
    }

    public static DeviceType resolve(String serviceName) {
        for (DeviceType type : DeviceType.values()) {
            if (type.name().equalsIgnoreCase(serviceName)) {
                return type;
            }
        }
        return null;
    }
}
