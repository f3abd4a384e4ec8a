/*
 * Navigation directions for the devices-to-device-details action, carrying the selected BleDevice
 * as its only argument under the key ble_device. getArguments places it in a Bundle as a
 * Parcelable when the BleDevice class implements Parcelable, and otherwise as a Serializable. It
 * throws when the class is neither.
 */
package app.devices;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.fentera.fitness.models.response.BleDevice;
import com.fentera.skandikafitness.R;

import java.io.Serializable;
import java.util.HashMap;

public final class DevicesToDeviceDetailsAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public DevicesToDeviceDetailsAction(BleDevice ble_device) {
        // A null device is refused, so getBleDevice returns a non-null value for every constructed
        // action.
        if (ble_device == null) {
            throw new IllegalArgumentException("Argument \"ble_device\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("ble_device", ble_device);
        }
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("ble_device")) {
            BleDevice ble_device = (BleDevice)this.arguments.get("ble_device");
            // The check is made on the class, so the outcome is the same for every device, and the
            // Serializable branch is taken only when BleDevice is not Parcelable.
            if (Parcelable.class.isAssignableFrom(BleDevice.class) || ble_device == null) {
                bundle.putParcelable("ble_device", (Parcelable)Parcelable.class.cast(ble_device));
            } else {
                if (!Serializable.class.isAssignableFrom(BleDevice.class)) {
                    throw new UnsupportedOperationException(BleDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                bundle.putSerializable("ble_device", (Serializable)Serializable.class.cast(ble_device));
            }
        }

        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_devicesFragment_to_deviceDetailsFragment;
    }

    public BleDevice getBleDevice() {
        return (BleDevice)this.arguments.get("ble_device");
    }

    /**
     * Equality rests on BleDevice.equals, so two actions for equal devices compare equal even when
     * the device objects differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            DevicesToDeviceDetailsAction that = (DevicesToDeviceDetailsAction)o;
            if (this.arguments.containsKey("ble_device") != that.arguments.containsKey("ble_device")) {
                return false;
            } else {
                return this.getBleDevice() != null ? this.getBleDevice().equals(that.getBleDevice()) : that.getBleDevice() == null;
            }
        } else {
            return false;
        }
    }

    /**
     * Uses the same scheme as the add-device action, (deviceHash + 31) * 31 + action id; for
     * example, a device hash of 2 gives 33 * 31 = 1023 plus the id.
     */
    @Override
    public int hashCode() {
        int result = 0;
        if (this.getBleDevice() != null) {
            result = this.getBleDevice().hashCode();
        }

        return (result + 31) * 31 + R.id.action_devicesFragment_to_deviceDetailsFragment;
    }

    @Override
    public String toString() {
        return "ActionDevicesFragmentToDeviceDetailsFragment(actionId=" + R.id.action_devicesFragment_to_deviceDetailsFragment + "){bleDevice=" + this.getBleDevice() + "}";
    }
}
