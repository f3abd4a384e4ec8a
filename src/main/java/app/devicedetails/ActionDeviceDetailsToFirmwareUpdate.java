/*
 * Builds the navigation action from the device details screen to the firmware update screen,
 * carrying one required BleDevice. The constructor stores the device in the arguments map. b()
 * returns the fixed action id, and a() copies the map entry into a new Bundle. equals, hashCode
 * and toString all read that entry through getBleDevice.
 */
package app.devicedetails;

import android.os.Bundle;
import android.os.Parcelable;

import com.fentera.fitness.models.response.BleDevice;
import com.fentera.skandikafitness.R;

import java.io.Serializable;
import java.util.HashMap;

import b2.e0_2;

public final class ActionDeviceDetailsToFirmwareUpdate implements e0_2 {
    /**
     * Keyed by argument name. The constructor always puts "ble_device", and a() and equals read
     * only that key.
     */
    public final HashMap arguments = new HashMap();

    public ActionDeviceDetailsToFirmwareUpdate(BleDevice bleDevice) {
        // Because null is rejected here, any instance built through this constructor holds a
        // non-null device.
        if (bleDevice == null) {
            throw new IllegalArgumentException("Argument \"ble_device\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("ble_device", bleDevice);
    }

    @Override // b2.e0_2
    public int b() {
        return R.id.action_deviceDetailsFragment_to_firmwareUpdateFragment;
    }

    @Override // b2.e0_2
    public Bundle a() {
        Bundle bundle = new Bundle();
        // With the constructor's guard the key is always present, so the Bundle always gets the
        // device.
        if (this.arguments.containsKey("ble_device")) {
            BleDevice bleDevice = (BleDevice) this.arguments.get("ble_device");
            // The test is on the declared class, not the value, so every call takes the same
            // branch for a given BleDevice type. A null value is always written through
            // putParcelable.
            if (Parcelable.class.isAssignableFrom(BleDevice.class) || bleDevice == null) {
                bundle.putParcelable("ble_device", (Parcelable) Parcelable.class.cast(bleDevice));
            } else if (Serializable.class.isAssignableFrom(BleDevice.class)) {
                bundle.putSerializable("ble_device", (Serializable) Serializable.class.cast(bleDevice));
            } else {
                // Reached only when BleDevice is neither Parcelable nor Serializable and the value
                // is non-null.
                throw new UnsupportedOperationException(BleDevice.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    public BleDevice getBleDevice() {
        return (BleDevice) this.arguments.get("ble_device");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly this class, so it never equals an action of another class even if both
        // hold the same device.
        if (obj != null && ActionDeviceDetailsToFirmwareUpdate.class == obj.getClass()) {
            ActionDeviceDetailsToFirmwareUpdate actionDeviceDetailsToFirmwareUpdate = (ActionDeviceDetailsToFirmwareUpdate) obj;
            if (this.arguments.containsKey("ble_device") != actionDeviceDetailsToFirmwareUpdate.arguments.containsKey("ble_device")) {
                return false;
            }
            // Two null devices count as equal; otherwise BleDevice.equals decides.
            return getBleDevice() == null ? actionDeviceDetailsToFirmwareUpdate.getBleDevice() == null : getBleDevice().equals(actionDeviceDetailsToFirmwareUpdate.getBleDevice());
        }
        return false;
    }

    public int hashCode() {
        // Computes (h + 31) * 31 + 2131296334 in int arithmetic, which wraps on overflow. With no
        // device h is 0, giving 961 + 2131296334 = 2131297295, and equal devices give equal
        // hashes.
        return (((getBleDevice() != null ? getBleDevice().hashCode() : 0) + 31) * 31) + 2131296334;
    }

    public String toString() {
        return "ActionDeviceDetailsFragmentToFirmwareUpdateFragment(actionId=2131296334){bleDevice=" + getBleDevice() + "}";
    }
}
