package ui;

import java.util.ArrayList;
import java.util.UUID;

/**
 * FitnessDeviceProfile's settings (the minifier merged this holder with others under this name;
 * kind 14 is the one the app builds): the fff0 service as session id, and the fff1 characteristic
 * as its one packet. activity.RecentActivities is the same holder with the machines' commands.
 */
public class ProfileConfig {
    private static final UUID SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");

    public final int kind;

    public ProfileConfig(int kind, int unused) {
        this.kind = kind;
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
