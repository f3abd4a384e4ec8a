package app.device;

import java.util.ArrayList;
import java.util.UUID;

import app.util.SessionHelper;

/**
 * Profile of a sensor that speaks one standard Bluetooth service: BleGattCallback picks it when the
 * device offers that service; the service's UUID is the profile's session id, and its notify
 * characteristic is the one packet the BLE service subscribes to.
 */
public abstract class StandardServiceProfile extends SessionHelper {
    private final UUID serviceUuid;
    private final UUID measurementUuid;

    protected StandardServiceProfile(UUID serviceUuid, UUID measurementUuid) {
        this.serviceUuid = serviceUuid;
        this.measurementUuid = measurementUuid;
    }

    public final UUID getServiceUuid() {
        return serviceUuid;
    }

    /** The service UUID, as the scan result filter reads it (uuid). */
    public final UUID getUuid() {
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
