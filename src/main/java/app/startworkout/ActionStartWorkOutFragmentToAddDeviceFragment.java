/*
 * Carries the one argument, a non-null ScanType, of a navigation action from the start-workout
 * screen to the add-device screen. The constructor stores the argument in the arguments map, a()
 * copies the map into a Bundle, and b() returns the action's resource id. equals, hashCode and
 * toString go only by that stored value.
 */
package app.startworkout;

import android.os.Bundle;
import android.os.Parcelable;

import b2.e0_2;

import com.fentera.fitness.models.other.ScanType;
import com.fentera.skandikafitness.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionStartWorkOutFragmentToAddDeviceFragment implements e0_2 {

    public final HashMap arguments;

    /**
     * Null throws IllegalArgumentException, so every instance built here holds a non-null ScanType
     * under the "ScanType" key.
     */
    public ActionStartWorkOutFragmentToAddDeviceFragment(ScanType scanType) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (scanType != null) {
            hashMap.put("ScanType", scanType);
            return;
        }
        throw new IllegalArgumentException("Argument \"ScanType\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("ScanType")) {
            ScanType scanType = (ScanType) hashMap.get("ScanType");
            // The class tests give the same result for every call, so the branch does not change
            // between calls: a ScanType that is not Parcelable is stored as Serializable, and
            // otherwise it is stored as Parcelable.
            if (!Parcelable.class.isAssignableFrom(ScanType.class) && scanType != null) {
                if (Serializable.class.isAssignableFrom(ScanType.class)) {
                    bundle.putSerializable("ScanType", (Serializable) Serializable.class.cast(scanType));
                } else {
                    throw new UnsupportedOperationException(ScanType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                bundle.putParcelable("ScanType", (Parcelable) Parcelable.class.cast(scanType));
            }
        }
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_startWorkOutFragment_to_addDeviceFragment;
    }

    public final ScanType getScanType() {
        return (ScanType) this.arguments.get("ScanType");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionStartWorkOutFragmentToAddDeviceFragment.class != obj.getClass()) {
            return false;
        }
        ActionStartWorkOutFragmentToAddDeviceFragment actionStartWorkOutFragmentToAddDeviceFragment = (ActionStartWorkOutFragmentToAddDeviceFragment) obj;
        HashMap hashMap = this.arguments;
        // Key presence is compared before the values, so a missing key and a stored null are not
        // treated as equal.
        if (hashMap.containsKey("ScanType") != actionStartWorkOutFragmentToAddDeviceFragment.arguments.containsKey("ScanType")) {
            return false;
        }
        return getScanType() == null ? actionStartWorkOutFragmentToAddDeviceFragment.getScanType() == null : getScanType().equals(actionStartWorkOutFragmentToAddDeviceFragment.getScanType());
    }

    @Override
    public final int hashCode() {
        // Combines the ScanType hash with the constant that toString shows as actionId; with a
        // null ScanType this gives (0 + 31) * 31 = 961 plus that constant.
        return (((getScanType() != null ? getScanType().hashCode() : 0) + 31) * 31) + 2131296363;
    }

    @Override
    public final String toString() {
        return "ActionStartWorkOutFragmentToAddDeviceFragment(actionId=2131296363){ScanType=" + getScanType() + "}";
    }
}
