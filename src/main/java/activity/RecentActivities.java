package activity;

import java.util.ArrayList;
import java.util.UUID;

/**
 * The fitness machines' fff0 service, as FitnessProfile reads it (the minifier merged this holder
 * with others under this name; kind 12 is the one the app builds): the service UUID, which is also
 * the profile's session id, and its packet list, the fff1 characteristic whose notifications the
 * BLE service subscribes to.
 */
public final class RecentActivities {
    private static final UUID SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");

    public final int kind;

    public RecentActivities(int kind, int unused) {
        this.kind = kind;
    }

    public UUID getServiceUuid() {
        return SERVICE_UUID;
    }

    public UUID getUuid() {
        return SERVICE_UUID;
    }

    public UUID getSessionId() {
        return SERVICE_UUID;
    }

    public ArrayList getPackets() {
        ArrayList packets = new ArrayList();
        packets.add(NOTIFY_UUID);
        return packets;
    }
}
