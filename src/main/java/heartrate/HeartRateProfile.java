package heartrate;

import java.util.ArrayList;
import java.util.UUID;

import app.util.SessionHelper;

/**
 * Profile of a heart-rate sensor: the standard Heart Rate service (0x180D) and its Heart Rate Measurement characteristic (0x2A37). BleGattCallback picks this profile when the device offers its service; the
 * service's UUID is the profile's session id, and its notify characteristic is the one packet
 * the BLE service subscribes to.
 */
public final class HeartRateProfile extends SessionHelper {
    public static final UUID serviceUuid = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb");
    public static final UUID measurementUuid = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
    /** Shared instance whose service UUID the GATT callback compares against. */
    public static final HeartRateProfile instance = new HeartRateProfile();

    public final UUID getServiceUuid() {
        return serviceUuid;
    }

    @Override
    public final UUID getSessionId() {
        return serviceUuid;
    }

    @Override
    public final ArrayList getPackets() {
        ArrayList packets = new ArrayList();
        packets.add(measurementUuid);
        return packets;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
