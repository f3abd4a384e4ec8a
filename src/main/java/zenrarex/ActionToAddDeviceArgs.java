/*
 * Navigation directions from the training program details screen to the add-device screen,
 * carrying one required ScanType. The constructor stores the value in a string-keyed map.
 * getArguments copies it into a Bundle as Parcelable or Serializable, depending on which interface
 * the ScanType class implements. equals, hashCode and toString all read that same map entry.
 */
package zenrarex;

import android.os.Bundle;
import android.os.Parcelable;

import com.fentera.fitness.models.other.ScanType;
import com.fentera.skandikafitness.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionToAddDeviceArgs implements androidx.navigation.NavDirections {
    /**
     * Holds a single entry under "ScanType", which the constructor always puts, so the containsKey
     * checks below are true for any instance built through it.
     */
    public final HashMap arguments = new HashMap();

    /**
     * A null value is rejected here, so a Bundle built later cannot lose this required argument.
     */
    public ActionToAddDeviceArgs( ScanType scanType) {
        if(scanType != null) {
            this.arguments.put("ScanType",scanType);
        } else {
            throw new IllegalArgumentException("Argument \"ScanType\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final int getActionId() {
        return R.id.action_zenraRexDetailsFragment_to_addDeviceFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if(this.arguments.containsKey("ScanType")) {
            ScanType scanType = (ScanType) this.arguments.get("ScanType");
            // The isAssignableFrom tests inspect the declared class, not the value. A null value
            // always takes the Parcelable branch and stores null under the key.
            if(Parcelable.class.isAssignableFrom(ScanType.class) || scanType == null) {
                bundle.putParcelable("ScanType", (Parcelable)Parcelable.class.cast(scanType));
            } else if(Serializable.class.isAssignableFrom(ScanType.class)) {
                bundle.putSerializable("ScanType", (Serializable)Serializable.class.cast(scanType));
            } else {
                throw new UnsupportedOperationException(ScanType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return bundle;
    }

    public final ScanType getScanType() {
        return (ScanType) this.arguments.get("ScanType");
    }

    @Override
    public final boolean equals( Object object) {
        if(this == object) return true;
        if(object != null && getClass() == object.getClass()) {
            ActionToAddDeviceArgs actionToAddDeviceArgs = (ActionToAddDeviceArgs)object;
            // Two instances are equal only when both hold the key or both lack it, and then only
            // when their ScanType values are equal or both null.
            if(this.arguments.containsKey("ScanType") != actionToAddDeviceArgs.arguments.containsKey("ScanType")) {
                return false;
            }
            if(getScanType() != null) {
                if(!getScanType().equals(actionToAddDeviceArgs.getScanType())) {
                    return false;
                }
            } else if(actionToAddDeviceArgs.getScanType() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the ScanType hash with the number that toString labels actionId. For example, a
        // null ScanType gives (31 + 0) * 31 + 2131296366 = 2131297327, which still fits in an int.
        return (31 + (getScanType() != null ? getScanType().hashCode() : 0)) * 31 + 2131296366;
    }

    @Override
    public final String toString() {
        return "ActionZenraRexDetailsFragmentToAddDeviceFragment(actionId=2131296366){" + "ScanType=" + getScanType() + "}";
    }


}
