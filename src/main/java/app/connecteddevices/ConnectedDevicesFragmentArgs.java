/*
 * Rebuilds the two arguments read by ConnectedDevicesFragment (reached through getArgsViewModel in
 * DeviceSelectionLambda) from a navigation Bundle. fromBundle fills the values map and fails fast
 * if either key is absent, and the getters read the map back. equals, hashCode and toString follow
 * the same pattern as ActionConnectedDevicesFragmentSelf, but without an action id.
 */
package app.connecteddevices;

import android.os.Bundle;
import android.os.Parcelable;

import com.fentera.fitness.models.other.WorkOutDevicesDetailArg;
import com.fentera.fitness.models.response.GeneralTrainingProgramRes;

import java.io.Serializable;
import java.util.HashMap;

public final class ConnectedDevicesFragmentArgs implements b2.f_2 {
    public final HashMap values = new HashMap();

    /**
     * Checks WorkOutDeviceDetailArg first, so a Bundle missing both keys reports that one. A key
     * that is present but maps to null is accepted and stored as null. The Parcelable/Serializable
     * test looks at the declared class, not the stored object, so in practice it never rejects a
     * real Bundle value.
     */
    public static ConnectedDevicesFragmentArgs fromBundle(Bundle bundle) {
        ConnectedDevicesFragmentArgs connectedDevicesFragmentArgs = new ConnectedDevicesFragmentArgs();
        // Sets the class loader before any get, so the Bundle can unmarshal the app's own argument
        // classes instead of failing on an unknown type.
        bundle.setClassLoader(ConnectedDevicesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("WorkOutDeviceDetailArg")) {
            if (Parcelable.class.isAssignableFrom(WorkOutDevicesDetailArg.class) || Serializable.class.isAssignableFrom(WorkOutDevicesDetailArg.class)) {
                // bundle.get returns Object, so this cast throws ClassCastException if the key
                // holds a value of another type.
                connectedDevicesFragmentArgs.values.put("WorkOutDeviceDetailArg", (WorkOutDevicesDetailArg) bundle.get("WorkOutDeviceDetailArg"));
            } else {
                throw new UnsupportedOperationException(WorkOutDevicesDetailArg.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"WorkOutDeviceDetailArg\" is missing and does not have an android:defaultValue");
        }
        if (!bundle.containsKey("generalTrainingProgram")) {
            throw new IllegalArgumentException("Required argument \"generalTrainingProgram\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(GeneralTrainingProgramRes.GeneralTrainingProgram.class) || Serializable.class.isAssignableFrom(GeneralTrainingProgramRes.GeneralTrainingProgram.class)) {
            // The program is stored last, and the object is returned only once both keys have been
            // read.
            connectedDevicesFragmentArgs.values.put("generalTrainingProgram", (GeneralTrainingProgramRes.GeneralTrainingProgram) bundle.get("generalTrainingProgram"));
            return connectedDevicesFragmentArgs;
        } else {
            throw new UnsupportedOperationException(GeneralTrainingProgramRes.GeneralTrainingProgram.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public final GeneralTrainingProgramRes.GeneralTrainingProgram getGeneralTrainingProgram() {
        return (GeneralTrainingProgramRes.GeneralTrainingProgram) this.values.get("generalTrainingProgram");
    }

    public final WorkOutDevicesDetailArg getWorkOutDeviceDetailArg() {
        return (WorkOutDevicesDetailArg) this.values.get("WorkOutDeviceDetailArg");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ConnectedDevicesFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ConnectedDevicesFragmentArgs connectedDevicesFragmentArgs = (ConnectedDevicesFragmentArgs) obj;
        if (this.values.containsKey("WorkOutDeviceDetailArg") != connectedDevicesFragmentArgs.values.containsKey("WorkOutDeviceDetailArg")) {
            return false;
        }
        if (getWorkOutDeviceDetailArg() != null) {
            if (!getWorkOutDeviceDetailArg().equals(connectedDevicesFragmentArgs.getWorkOutDeviceDetailArg())) {
                return false;
            }
        } else if (connectedDevicesFragmentArgs.getWorkOutDeviceDetailArg() != null) {
            return false;
        }
        if (this.values.containsKey("generalTrainingProgram") != connectedDevicesFragmentArgs.values.containsKey("generalTrainingProgram")) {
            return false;
        }
        if (getGeneralTrainingProgram() != null) {
            return getGeneralTrainingProgram().equals(connectedDevicesFragmentArgs.getGeneralTrainingProgram());
        }
        return connectedDevicesFragmentArgs.getGeneralTrainingProgram() == null;
    }

    @Override
    public final int hashCode() {
        // Example: with both values null this gives (0 + 31) * 31 + 0 = 961. Unlike the action
        // class, no action id is added.
        return (((getWorkOutDeviceDetailArg() != null ? getWorkOutDeviceDetailArg().hashCode() : 0) + 31) * 31) + (getGeneralTrainingProgram() != null ? getGeneralTrainingProgram().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ConnectedDevicesFragmentArgs{WorkOutDeviceDetailArg=" + getWorkOutDeviceDetailArg() + ", generalTrainingProgram=" + getGeneralTrainingProgram() + "}";
    }
}
