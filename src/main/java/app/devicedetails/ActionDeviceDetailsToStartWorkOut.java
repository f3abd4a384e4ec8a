/*
 * Builds the navigation action from the device details screen to the start-workout screen,
 * carrying a WorkOutDevicesDetailArg that may be null. The constructor stores it under
 * "WorkOutDevicesDetailArg", and b() returns the fixed action id. a() copies the entry into a new
 * Bundle, choosing putParcelable or putSerializable from the argument's class. equals, hashCode
 * and toString all read the entry through getWorkOutDevicesDetailArg.
 */
package app.devicedetails;

import android.os.Bundle;
import android.os.Parcelable;

import com.fentera.fitness.models.other.WorkOutDevicesDetailArg;
import com.fentera.skandikafitness.R;

import java.io.Serializable;
import java.util.HashMap;

import b2.e0_2;

public final class ActionDeviceDetailsToStartWorkOut implements e0_2 {
    /**
     * The constructor always puts the single key "WorkOutDevicesDetailArg", so containsKey is true
     * for every constructed instance even when the value is null.
     */
    public final HashMap arguments = new HashMap();

    public ActionDeviceDetailsToStartWorkOut(WorkOutDevicesDetailArg workOutDevicesDetailArg) {
        // No null check here, so a null argument is stored and later written by a() as a null
        // Parcelable.
        this.arguments.put("WorkOutDevicesDetailArg", workOutDevicesDetailArg);
    }

    @Override // b2.e0_2
    public int b() {
        return R.id.action_deviceDetailsFragment_to_startWorkOutFragment;
    }

    @Override // b2.e0_2
    public Bundle a() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("WorkOutDevicesDetailArg")) {
            WorkOutDevicesDetailArg workOutDevicesDetailArg = (WorkOutDevicesDetailArg) this.arguments.get("WorkOutDevicesDetailArg");
            // The class test gives the same branch on every call. Only a null value bypasses it
            // and goes to putParcelable regardless of the class.
            if (Parcelable.class.isAssignableFrom(WorkOutDevicesDetailArg.class) || workOutDevicesDetailArg == null) {
                bundle.putParcelable("WorkOutDevicesDetailArg", (Parcelable) Parcelable.class.cast(workOutDevicesDetailArg));
            } else if (Serializable.class.isAssignableFrom(WorkOutDevicesDetailArg.class)) {
                bundle.putSerializable("WorkOutDevicesDetailArg", (Serializable) Serializable.class.cast(workOutDevicesDetailArg));
            } else {
                // Reached only for a non-null value whose class implements neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(WorkOutDevicesDetailArg.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    public WorkOutDevicesDetailArg getWorkOutDevicesDetailArg() {
        return (WorkOutDevicesDetailArg) this.arguments.get("WorkOutDevicesDetailArg");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionDeviceDetailsToStartWorkOut.class == obj.getClass()) {
            ActionDeviceDetailsToStartWorkOut actionDeviceDetailsToStartWorkOut = (ActionDeviceDetailsToStartWorkOut) obj;
            // Both instances built by the constructor hold the key, so the value comparison below
            // decides.
            if (this.arguments.containsKey("WorkOutDevicesDetailArg") != actionDeviceDetailsToStartWorkOut.arguments.containsKey("WorkOutDevicesDetailArg")) {
                return false;
            }
            // Returns true only when both values are null or WorkOutDevicesDetailArg.equals
            // accepts them. The separate true and false branches give the same result as returning
            // the condition.
            if (getWorkOutDevicesDetailArg() == null ? actionDeviceDetailsToStartWorkOut.getWorkOutDevicesDetailArg() == null : getWorkOutDevicesDetailArg().equals(actionDeviceDetailsToStartWorkOut.getWorkOutDevicesDetailArg())) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // With a null argument this gives 961 + 2131296336 = 2131297297. A non-null hash h gives
        // (h + 31) * 31 + 2131296336, with int wraparound on overflow.
        return (((getWorkOutDevicesDetailArg() != null ? getWorkOutDevicesDetailArg().hashCode() : 0) + 31) * 31) + 2131296336;
    }

    public String toString() {
        // The argument prints through its own toString, or as "null" when absent.
        return "ActionDeviceDetailsFragmentToStartWorkOutFragment(actionId=2131296336){WorkOutDevicesDetailArg=" + getWorkOutDevicesDetailArg() + "}";
    }
}
