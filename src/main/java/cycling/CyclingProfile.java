package cycling;

import java.util.UUID;

import app.device.StandardServiceProfile;

/** Profile of a cycling sensor: the standard Cycling Speed and Cadence service (0x1816) and its CSC Measurement characteristic (0x2A5B). */
public final class CyclingProfile extends StandardServiceProfile {
    /** Shared instance whose service UUID the GATT callback compares against. */
    public static final CyclingProfile instance = new CyclingProfile();

    public CyclingProfile() {
        super(UUID.fromString("00001816-0000-1000-8000-00805f9b34fb"), UUID.fromString("00002a5b-0000-1000-8000-00805f9b34fb"));
    }
}
