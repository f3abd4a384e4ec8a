package app.bluetooth.attributes;

import java.util.UUID;

/** Standard Bluetooth GATT UUIDs the BLE service decodes itself. */
public final class GattAttributes {
    /** Heart Rate Measurement characteristic (0x2A37). */
    public static final UUID HEART_RATE_MEASUREMENT = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");

    private GattAttributes() {
    }
}
