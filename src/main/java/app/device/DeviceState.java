package app.device;

/** The training state of a fitness machine: running, paused, or stopped (INACTIVE). */
public enum DeviceState {
    ACTIVE,
    PAUSED,
    INACTIVE
}
