package activity;

import app.bluetooth.gatt.CharacteristicKey;
import app.device.DeviceDisconnectEvent;
import app.device.FitnessProfile;
import java.util.UUID;
import ui.ProfileConfig;

/**
 * The fitness machines' fff0 service, as FitnessProfile reads it (the minifier merged this holder
 * with others under this name; kind 12 is the one the app builds): the service UUID, which is also
 * the profile's session id, and its packet list, the fff1 characteristic whose notifications the
 * BLE service subscribes to. The session id and packets are ui.ProfileConfig's (the same holder).
 */
public final class RecentActivities extends ProfileConfig {
    public RecentActivities(int kind, int unused) {
        super(kind, unused);
    }

    public UUID getServiceUuid() {
        return getSessionId();
    }

    public UUID getUuid() {
        return getSessionId();
    }

    /**
     * The status command the workout screens write to the machine: the state's code from
     * FitnessProfile.statusCodes (00 inactive, 01 active, 02 paused) and the workout phase, in the
     * F9 ... FD frame of the firmware query (F9 C0 00 chk FD). The tree names no command byte for
     * it; C4 is this build's.
     */
    public CharacteristicKey getStatus(DeviceDisconnectEvent state, int phase) {
        return command("f9C4" + FitnessProfile.statusCodes.get(state) + String.format("%02X", phase & 0xFF));
    }

    /** The user's weight in whole kilograms (0..255) in the same frame, command byte C5. */
    public CharacteristicKey getStatus(double weightKg) {
        return command("f9C5" + String.format("%02X", Math.max(0, Math.min(255, (int) Math.round(weightKg)))));
    }

    /** The resistance level (0..255) a training program's step asks of the machine, in the same frame, command byte C6. */
    public CharacteristicKey getResistance(int level) {
        return command("f9C6" + String.format("%02X", Math.max(0, Math.min(255, level))));
    }

    private static CharacteristicKey command(String prefix) {
        return new CharacteristicKey(support.UuidStrings.compose(prefix, fd.a_2.h(prefix), "fd"), FitnessProfile.writeUuid);
    }
}
