package heartrate;

import java.util.UUID;

import app.device.StandardServiceProfile;

/** Profile of a heart-rate sensor: the standard Heart Rate service (0x180D) and its Heart Rate Measurement characteristic (0x2A37). */
public final class HeartRateProfile extends StandardServiceProfile {
    /** Shared instance whose service UUID the GATT callback compares against. */
    public static final HeartRateProfile instance = new HeartRateProfile();

    public HeartRateProfile() {
        super(UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb"), UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb"));
    }
}
