/*
 * Reads the start-workout screen's single argument, a WorkOutDevicesDetailArg, from a Bundle into
 * a map and exposes it through a getter. equals, hashCode and toString go only by that one value.
 */
package app.startworkout;

import android.os.Bundle;
import android.os.Parcelable;

import com.fentera.fitness.models.other.WorkOutDevicesDetailArg;

import java.io.Serializable;
import java.util.HashMap;

public final class StartWorkOutFragmentArgs implements b2.f_2 {

    /**
     * Empty until fromBundle fills it, so an instance made with the default constructor returns
     * null from the getter and is not equal to one read from a bundle.
     */
    public final HashMap arguments = new HashMap();

    public static StartWorkOutFragmentArgs fromBundle(Bundle bundle) {
        StartWorkOutFragmentArgs startWorkOutFragmentArgs = new StartWorkOutFragmentArgs();
        // Sets the class loader before reading so the Bundle can rebuild the app's own Parcelable
        // or Serializable class.
        bundle.setClassLoader(StartWorkOutFragmentArgs.class.getClassLoader());
        // The key must be present, but a stored null is accepted and kept.
        if (!bundle.containsKey("WorkOutDevicesDetailArg")) {
            throw new IllegalArgumentException("Required argument \"WorkOutDevicesDetailArg\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(WorkOutDevicesDetailArg.class) || Serializable.class.isAssignableFrom(WorkOutDevicesDetailArg.class)) {
            WorkOutDevicesDetailArg workOutDevicesDetailArg = (WorkOutDevicesDetailArg) bundle.get("WorkOutDevicesDetailArg");
            startWorkOutFragmentArgs.arguments.put("WorkOutDevicesDetailArg", workOutDevicesDetailArg);
            return startWorkOutFragmentArgs;
        } else {
            throw new UnsupportedOperationException(WorkOutDevicesDetailArg.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public final WorkOutDevicesDetailArg getWorkOutDevicesDetailArg() {
        return (WorkOutDevicesDetailArg) this.arguments.get("WorkOutDevicesDetailArg");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && StartWorkOutFragmentArgs.class == obj.getClass()) {
            StartWorkOutFragmentArgs startWorkOutFragmentArgs = (StartWorkOutFragmentArgs) obj;
            if (this.arguments.containsKey("WorkOutDevicesDetailArg") != startWorkOutFragmentArgs.arguments.containsKey("WorkOutDevicesDetailArg")) {
                return false;
            }
            return getWorkOutDevicesDetailArg() == null ? startWorkOutFragmentArgs.getWorkOutDevicesDetailArg() == null : getWorkOutDevicesDetailArg().equals(startWorkOutFragmentArgs.getWorkOutDevicesDetailArg());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With a null value the hash is 31.
        return 31 + (getWorkOutDevicesDetailArg() != null ? getWorkOutDevicesDetailArg().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "StartWorkOutFragmentArgs{WorkOutDevicesDetailArg=" + getWorkOutDevicesDetailArg() + "}";
    }
}
