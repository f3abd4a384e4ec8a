/*
 * A device profile whose packets and session id both come from one shared ProfileConfig built with
 * (14, 0). Its service, read and write UUIDs are copied from FitnessProfile when the class loads.
 * isActive returns true unconditionally.
 */
package app.device.profile;

import ui.ProfileConfig;

import java.util.ArrayList;
import java.util.UUID;

import app.device.FitnessProfile;

import app.util.SessionHelper;

public final class FitnessDeviceProfile extends SessionHelper {
    /**
     * Every instance delegates to this single static config.
     */
    public static final ProfileConfig defaultProfile = new ProfileConfig(14, 0);
    public static final UUID serviceUuid = FitnessProfile.helper.getUuid();
    public static final UUID readCharacteristicUuid = FitnessProfile.readUuid;
    public static final UUID writeCharacteristicUuid = FitnessProfile.writeUuid;

    @Override
    public final ArrayList getPackets() {
        return defaultProfile.getPackets();
    }

    @Override
    public final UUID getSessionId() {
        return defaultProfile.getSessionId();
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
