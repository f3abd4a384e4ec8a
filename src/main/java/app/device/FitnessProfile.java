package app.device;

import activity.RecentActivities;

import runtime.Intrinsics;
import runtime.MapExtensions;

import lang.support.Pair;

import app.util.SessionHelper;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

/**
 * Profile for a machine reached through a 16-bit Bluetooth service with one read and one write
 * characteristic. Packets and session id come from one static helper, so every instance shares
 * them.
 */
public final class FitnessProfile extends SessionHelper {
    public static final RecentActivities helper = new RecentActivities(12, 0);
    public static final UUID serviceUuid;
    public static final UUID readUuid;
    public static final UUID writeUuid;
    public static final Map typeCodes;
    public static final Map statusCodes;

    static {
        // All three UUIDs use the standard Bluetooth base UUID form, with only the 16-bit part
        // differing.
        UUID serviceId = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
        Intrinsics.checkNotNullExpressionValue("fromString(...)", serviceId);
        serviceUuid = serviceId;
        UUID readId = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
        Intrinsics.checkNotNullExpressionValue("fromString(...)", readId);
        readUuid = readId;
        UUID writeId = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
        Intrinsics.checkNotNullExpressionValue("fromString(...)", writeId);
        writeUuid = writeId;
        // Keys are uppercase two-character hex strings, so a lookup with a lowercase code such as
        // "8c" finds nothing.
        typeCodes = MapExtensions.mapOf(new Pair[] {new Pair("64", DeviceType.Treadmill), new Pair("78", DeviceType.Bike), new Pair("8C", DeviceType.Elliptical), new Pair("A0", DeviceType.Stepper), new Pair("96", DeviceType.ManualBike), new Pair("86", DeviceType.ManualElliptical), new Pair("52", DeviceType.Rower), new Pair("56", DeviceType.ManualRower)});
        // Maps each event back to the two-digit status string.
        statusCodes = MapExtensions.mapOf(new Pair[] {new Pair(DeviceDisconnectEvent.ACTIVE, "01"), new Pair(DeviceDisconnectEvent.PAUSED, "02"), new Pair(DeviceDisconnectEvent.INACTIVE, "00")});
    }

    @Override
    public final ArrayList getPackets() {
        return helper.getPackets();
    }

    @Override
    public final UUID getSessionId() {
        return helper.getSessionId();
    }

    @Override
    public final boolean isActive() {
        // Always reports active, with no connection check.
        return true;
    }
}
