package app.device;

/**
 * A fitness machine's workout status (the decompile names it DeviceDisconnectEvent): on the fff0
 * protocol FitnessProfile.statusCodes sends and reads it as 00 (inactive), 01 (active) and 02
 * (paused).
 */
public enum DeviceDisconnectEvent {
    INACTIVE,
    ACTIVE,
    PAUSED
}
