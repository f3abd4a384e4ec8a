package app.device;

import rower.RowerProfile;

/**
 * Scan-filter entry of the rowing machines (Fitness Machine service): BleScanner filters on helper's service UUID
 * (the same profile as RowerProfile).
 */
public final class SensorProfile {
    public static final StandardServiceProfile helper = RowerProfile.instance;

    private SensorProfile() {}
}
