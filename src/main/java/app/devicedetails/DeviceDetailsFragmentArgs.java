/*
 * Reads and holds the arguments of the device details screen. fromBundle checks that the Bundle
 * carries a non-null BleDevice under "ble_device" and stores it in the map. getBleDevice, getValue
 * and getSelectedDevice all return that one entry, and equals and hashCode compare only it.
 */
package app.devicedetails;

import android.os.Bundle;
import android.os.Parcelable;

import com.fentera.fitness.models.response.BleDevice;

import java.io.Serializable;
import java.util.HashMap;

import b2.f_2;

public final class DeviceDetailsFragmentArgs implements f_2 {
    /**
     * Filled only by fromBundle. An instance from the no-argument constructor has an empty map, so
     * its getters return null.
     */
    public final HashMap arguments = new HashMap();

    public DeviceDetailsFragmentArgs() {
    }

    public static DeviceDetailsFragmentArgs fromBundle(Bundle bundle) {
        DeviceDetailsFragmentArgs deviceDetailsFragmentArgs = new DeviceDetailsFragmentArgs();
        // Sets this class's loader on the Bundle before reading, so the stored BleDevice can be
        // rebuilt with the app's classes.
        bundle.setClassLoader(DeviceDetailsFragmentArgs.class.getClassLoader());
        // A missing key fails here and a key mapped to null fails below, both with
        // IllegalArgumentException.
        if (!bundle.containsKey("ble_device")) {
            throw new IllegalArgumentException("Required argument \"ble_device\" is missing and does not have an android:defaultValue");
        }
        // This checks the class rather than the value. If BleDevice is neither Parcelable nor
        // Serializable, the method throws UnsupportedOperationException even when the key exists.
        if (Parcelable.class.isAssignableFrom(BleDevice.class) || Serializable.class.isAssignableFrom(BleDevice.class)) {
            // Reads with the untyped Bundle.get and casts, so a value of another type under this
            // key throws ClassCastException.
            BleDevice bleDevice = (BleDevice) bundle.get("ble_device");
            if (bleDevice == null) {
                throw new IllegalArgumentException("Argument \"ble_device\" is marked as non-null but was passed a null value.");
            }
            deviceDetailsFragmentArgs.arguments.put("ble_device", bleDevice);
            return deviceDetailsFragmentArgs;
        }
        throw new UnsupportedOperationException(BleDevice.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    public BleDevice getBleDevice() {
        return (BleDevice) this.arguments.get("ble_device");
    }

    /** The device shown, as the screen's helpers read it (the same value as getBleDevice()). */
    public BleDevice getValue() {
        return getBleDevice();
    }

    /** The device shown, as the screen's helpers read it (the same value as getBleDevice()). */
    public BleDevice getSelectedDevice() {
        return getBleDevice();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && DeviceDetailsFragmentArgs.class == obj.getClass()) {
            DeviceDetailsFragmentArgs deviceDetailsFragmentArgs = (DeviceDetailsFragmentArgs) obj;
            // An instance from the no-argument constructor lacks the key, so it never equals one
            // filled by fromBundle.
            if (this.arguments.containsKey("ble_device") != deviceDetailsFragmentArgs.arguments.containsKey("ble_device")) {
                return false;
            }
            return getBleDevice() == null ? deviceDetailsFragmentArgs.getBleDevice() == null : getBleDevice().equals(deviceDetailsFragmentArgs.getBleDevice());
        }
        return false;
    }

    public int hashCode() {
        // Unlike the action classes, no constant is mixed in: with no device the result is 31 + 0
        // = 31.
        return 31 + (getBleDevice() != null ? getBleDevice().hashCode() : 0);
    }

    public String toString() {
        return "DeviceDetailsFragmentArgs{bleDevice=" + getBleDevice() + "}";
    }
}
