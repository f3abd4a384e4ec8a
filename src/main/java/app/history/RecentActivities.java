package app.history;

import app.bluetooth.gatt.CharacteristicKey;
import app.device.DeviceDisconnectEvent;
import app.device.FitnessProfile;

/**
 * The workout status command under the name the training-program screen builds it by: the fff0
 * helper's status command (FitnessProfile.helper.getStatus) for the state and phase.
 */
public final class RecentActivities {
    private RecentActivities() {
    }

    public static CharacteristicKey create(DeviceDisconnectEvent state, int phase) {
        return FitnessProfile.helper.getStatus(state, phase);
    }
}
