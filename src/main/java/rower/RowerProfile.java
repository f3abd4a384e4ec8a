package rower;

import java.util.ArrayList;
import java.util.UUID;

import app.util.SessionHelper;

/**
 * Profile of a rowing machine: the standard Fitness Machine service (0x1826) and its Rower Data characteristic (0x2AD1). BleGattCallback picks this profile when the device offers its service; the
 * service's UUID is the profile's session id, and its notify characteristic is the one packet
 * the BLE service subscribes to.
 */
public final class RowerProfile extends SessionHelper {
    public static final UUID serviceUuid = UUID.fromString("00001826-0000-1000-8000-00805f9b34fb");
    public static final UUID measurementUuid = UUID.fromString("00002ad1-0000-1000-8000-00805f9b34fb");
    /** Shared instance whose service UUID the GATT callback compares against. */
    public static final RowerProfile instance = new RowerProfile();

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
