package app.device;

import heartrate.HeartRateProfile;

/**
 * Scan-filter entry of the additional heart-rate sensors (Heart Rate service): BleScanner filters on helper's service UUID
 * (the same profile as HeartRateProfile).
 */
public final class ExtraProfile {
    public static final StandardServiceProfile helper = HeartRateProfile.instance;

    private ExtraProfile() {}
}
