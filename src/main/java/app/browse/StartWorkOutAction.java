/*
 * Navigation action to the start-workout destination, holding one optional WorkOutDevicesDetailArg
 * in a map. a() packs that argument into a Bundle and b() returns the action id. equals, hashCode
 * and toString are all built from the argument and that id.
 */
package app.browse;

import android.os.Bundle;
import android.os.Parcelable;

import b2.e0_2;

import com.fentera.fitness.models.other.WorkOutDevicesDetailArg;
import com.fentera.skandikafitness.R;

import java.io.Serializable;
import java.util.HashMap;

public final class StartWorkOutAction implements e0_2 {
    public final HashMap args = new HashMap();

    public StartWorkOutAction() {
        // The key is present from construction on, so a() always writes it, even when its value is
        // null.
        args.put("WorkOutDevicesDetailArg", null);
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.args;
        if (hashMap.containsKey("WorkOutDevicesDetailArg")) {
            WorkOutDevicesDetailArg workOutDevicesDetailArg = (WorkOutDevicesDetailArg) hashMap.get("WorkOutDevicesDetailArg");
            // A null value always takes the Parcelable branch, whatever the class, and is stored
            // as null. For a non-null value, Parcelable is tried before Serializable.
            if (Parcelable.class.isAssignableFrom(WorkOutDevicesDetailArg.class) || workOutDevicesDetailArg == null) {
                bundle.putParcelable("WorkOutDevicesDetailArg", (Parcelable) Parcelable.class.cast(workOutDevicesDetailArg));
            } else if (Serializable.class.isAssignableFrom(WorkOutDevicesDetailArg.class)) {
                bundle.putSerializable("WorkOutDevicesDetailArg", (Serializable) Serializable.class.cast(workOutDevicesDetailArg));
            } else {
                // Reached only when the value is non-null and its class implements neither
                // interface.
                throw new UnsupportedOperationException(WorkOutDevicesDetailArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_browseFragment_to_startWorkOutFragment;
    }

    public final WorkOutDevicesDetailArg getArg() {
        return (WorkOutDevicesDetailArg) this.args.get("WorkOutDevicesDetailArg");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || StartWorkOutAction.class != obj.getClass()) {
            return false;
        }
        StartWorkOutAction startWorkOutAction = (StartWorkOutAction) obj;
        // Key presence is compared first. Since the constructor always puts the key, both sides
        // have it here.
        if (this.args.containsKey("WorkOutDevicesDetailArg") != startWorkOutAction.args.containsKey("WorkOutDevicesDetailArg")) {
            return false;
        }
        // Null-safe comparison of the arguments, so two null arguments count as equal.
        if (getArg() != null) {
            if (!getArg().equals(startWorkOutAction.getArg())) {
                return false;
            }
        } else if (startWorkOutAction.getArg() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With a null argument this gives (0 + 31) * 31 = 961, plus the action id.
        return (((getArg() != null ? getArg().hashCode() : 0) + 31) * 31) + R.id.action_browseFragment_to_startWorkOutFragment;
    }

    @Override
    public final String toString() {
        return "ActionBrowseFragmentToStartWorkOutFragment(actionId=" + R.id.action_browseFragment_to_startWorkOutFragment + "){WorkOutDevicesDetailArg=" + getArg() + "}";
    }
}
