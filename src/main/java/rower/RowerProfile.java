package rower;

import java.util.UUID;

import app.device.StandardServiceProfile;

/** Profile of a rowing machine: the standard Fitness Machine service (0x1826) and its Rower Data characteristic (0x2AD1). */
public final class RowerProfile extends StandardServiceProfile {
    /** Shared instance whose service UUID the GATT callback compares against. */
    public static final RowerProfile instance = new RowerProfile();

    public RowerProfile() {
        super(UUID.fromString("00001826-0000-1000-8000-00805f9b34fb"), UUID.fromString("00002ad1-0000-1000-8000-00805f9b34fb"));
    }
}
