/*
 * Navigation directions for the devices-to-add-device action, carrying one required ScanType
 * argument. The constructor stores it in the arguments map under the key ScanType. getArguments
 * copies it into a Bundle as a Parcelable or a Serializable, depending on what the ScanType class
 * implements.
 */
package app.devices;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.fentera.fitness.models.other.ScanType;
import com.fentera.skandikafitness.R;

import java.io.Serializable;
import java.util.HashMap;

public final class DevicesToAddDeviceAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public DevicesToAddDeviceAction(ScanType ScanType) {
        // Null is rejected here, so the map always holds a non-null ScanType.
        if (ScanType == null) {
            throw new IllegalArgumentException("Argument \"ScanType\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("ScanType", ScanType);
        }
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("ScanType")) {
            ScanType ScanType = (ScanType)this.arguments.get("ScanType");
            // The choice depends on the ScanType class, not the instance, so a class that is
            // neither Parcelable nor Serializable makes every call throw.
            if (Parcelable.class.isAssignableFrom(ScanType.class) || ScanType == null) {
                bundle.putParcelable("ScanType", (Parcelable)Parcelable.class.cast(ScanType));
            } else {
                if (!Serializable.class.isAssignableFrom(ScanType.class)) {
                    throw new UnsupportedOperationException(ScanType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                bundle.putSerializable("ScanType", (Serializable)Serializable.class.cast(ScanType));
            }
        }

        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_devicesFragment_to_addDeviceFragment;
    }

    public ScanType getScanType() {
        return (ScanType)this.arguments.get("ScanType");
    }

    /**
     * Two actions are equal when both carry the key and their ScanType values are equal, since the
     * action id is the same for every instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            DevicesToAddDeviceAction that = (DevicesToAddDeviceAction)o;
            if (this.arguments.containsKey("ScanType") != that.arguments.containsKey("ScanType")) {
                return false;
            } else {
                return this.getScanType() != null ? this.getScanType().equals(that.getScanType()) : that.getScanType() == null;
            }
        } else {
            return false;
        }
    }

    /**
     * Mixes the ScanType hash with the fixed action id, so a ScanType hash of 0 gives (0 + 31) *
     * 31 = 961 plus the action id.
     */
    @Override
    public int hashCode() {
        int result = 0;
        if (this.getScanType() != null) {
            result = this.getScanType().hashCode();
        }

        return (result + 31) * 31 + R.id.action_devicesFragment_to_addDeviceFragment;
    }

    @Override
    public String toString() {
        return "ActionDevicesFragmentToAddDeviceFragment(actionId=" + R.id.action_devicesFragment_to_addDeviceFragment + "){ScanType=" + this.getScanType() + "}";
    }
}
