package cycling;

import java.util.ArrayList;
import java.util.UUID;

import app.util.SessionHelper;

/**
 * Profile of a cycling sensor: the standard Cycling Speed and Cadence service (0x1816) and its CSC Measurement characteristic (0x2A5B). BleGattCallback picks this profile when the device offers its service; the
 * service's UUID is the profile's session id, and its notify characteristic is the one packet
 * the BLE service subscribes to.
 */
public final class CyclingProfile extends SessionHelper {
    public static final UUID serviceUuid = UUID.fromString("00001816-0000-1000-8000-00805f9b34fb");
    public static final UUID measurementUuid = UUID.fromString("00002a5b-0000-1000-8000-00805f9b34fb");
    /** Shared instance whose service UUID the GATT callback compares against. */
    public static final CyclingProfile instance = new CyclingProfile();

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
