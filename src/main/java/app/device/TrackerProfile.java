package app.device;

import cycling.CyclingProfile;

/**
 * Scan-filter entry of the cycling machines (Cycling Speed and Cadence service): BleScanner filters on helper's service UUID
 * (the same profile as CyclingProfile).
 */
public final class TrackerProfile {
    public static final StandardServiceProfile helper = CyclingProfile.instance;

    private TrackerProfile() {}
}
