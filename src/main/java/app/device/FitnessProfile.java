package app.device;

import activity.RecentActivities;

import runtime.Intrinsics;
import runtime.MapExtensions;

import kotlin.Pair;

import app.util.SessionHelper;

import app.bluetooth.gatt.CharacteristicKey;
import bytes.ByteUtils;
import parser.BikeDataParser;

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

    // The smart bike's seat and handle commands (the device-details screen). Frames are
    // F9 <cmd> <payload> <xor of every byte before it> FD, written to writeUuid:
    // C1 00 asks for the positions (answered with a C1 frame, see BikeDataParser), C2 sets them
    // (handle hi/lo, saddle hi/lo). Positions are sent raw: a level 0..20 is 0..880 for the
    // handle and 0..777 for the saddle, as the screen shows them.

    /** The request for the current positions: F9 C1 00 38 FD. */
    public static CharacteristicKey buildReadPositionCommand() {
        return new CharacteristicKey(frame(new int[] {0xC1, 0x00}), writeUuid);
    }

    /** Puts the saddle level (0..20) into bikeData, as the raw position. */
    public static void applySeatPosition(BikeDataParser bikeData, int saddleLevel) {
        int raw = Math.round(saddleLevel * 777 / 20f);
        bikeData.saddleByte1 = (raw >> 8) & 0xFF;
        bikeData.saddleByte2 = raw & 0xFF;
    }

    /** Puts the handle level (0..20) into bikeData and builds the command setting both positions. */
    public static CharacteristicKey buildHandleCommand(BikeDataParser bikeData, int handleLevel) {
        int raw = Math.round(handleLevel * 880 / 20f);
        bikeData.handleByte1 = (raw >> 8) & 0xFF;
        bikeData.handleByte2 = raw & 0xFF;
        return buildPositionCommand(bikeData);
    }

    /** The command setting both positions to bikeData's raw bytes: F9 C2 hH hL sH sL xor FD. */
    public static CharacteristicKey buildPositionCommand(BikeDataParser bikeData) {
        return new CharacteristicKey(frame(new int[] {0xC2, bikeData.handleByte1, bikeData.handleByte2, bikeData.saddleByte1, bikeData.saddleByte2}), writeUuid);
    }

    /** True for the hex of a position frame (F9 C1 ... FD, 8 bytes), in any case. */
    public static boolean isBikeDataResponse(String hex) {
        return hex.length() == 16 && hex.regionMatches(true, 0, "F9C1", 0, 4) && hex.regionMatches(true, 14, "FD", 0, 2);
    }

    /** F9, the bytes, their xor (with F9's) and FD, as upper-case hex. */
    private static String frame(int[] body) {
        byte[] bytes = new byte[body.length + 3];
        bytes[0] = (byte) 0xF9;
        int xor = 0xF9;
        for (int i = 0; i < body.length; i++) {
            bytes[i + 1] = (byte) body[i];
            xor ^= body[i] & 0xFF;
        }
        bytes[body.length + 1] = (byte) xor;
        bytes[body.length + 2] = (byte) 0xFD;
        return ByteUtils.toHex(bytes);
    }
}
