/*
 * Reads the firmware-update screen's navigation arguments from a Bundle. It requires one BleDevice
 * under the key ble_device and exposes it through getBleDevice, with equals and hashCode based on
 * that value.
 */
package firmware;

import android.os.Bundle;
import android.os.Parcelable;

import com.fentera.fitness.models.response.BleDevice;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class FirmwareUpdateFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static FirmwareUpdateFragmentArgs fromBundle(Bundle bundle) {
        FirmwareUpdateFragmentArgs __result = new FirmwareUpdateFragmentArgs();
        // The class loader is set first so the Bundle can rebuild the BleDevice class when reading
        // it.
        bundle.setClassLoader(FirmwareUpdateFragmentArgs.class.getClassLoader());
        // Failure order: a missing key gives IllegalArgumentException, a BleDevice type that is
        // neither Parcelable nor Serializable gives UnsupportedOperationException, and a present
        // but null value gives IllegalArgumentException.
        if (bundle.containsKey("ble_device")) {
            if (Parcelable.class.isAssignableFrom(BleDevice.class) || Serializable.class.isAssignableFrom(BleDevice.class)) {
                // The untyped Bundle get works for either storage form; the cast fails if the key
                // holds some other type.
                BleDevice bleDevice = (BleDevice) bundle.get("ble_device");
                if (bleDevice != null) {
                    __result.arguments.put("ble_device", bleDevice);
                    return __result;
                }
                throw new IllegalArgumentException("Argument \"ble_device\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(BleDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"ble_device\" is missing and does not have an android:defaultValue");
    }

    public final BleDevice getBleDevice() {
        return (BleDevice) this.arguments.get("ble_device");
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FirmwareUpdateFragmentArgs that = (FirmwareUpdateFragmentArgs) object;
        // Both must agree on having the key before the devices themselves are compared with
        // equals.
        if (this.arguments.containsKey("ble_device") != that.arguments.containsKey("ble_device")) {
            return false;
        }
        if (getBleDevice() != null) {
            if (!getBleDevice().equals(that.getBleDevice())) {
                return false;
            }
        } else if (that.getBleDevice() != null) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A missing or null device hashes to 31, matching equals, which treats two null devices as
        // equal.
        return 31 + (getBleDevice() != null ? getBleDevice().hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FirmwareUpdateFragmentArgs{bleDevice=" + getBleDevice() + "}";
    }
}
