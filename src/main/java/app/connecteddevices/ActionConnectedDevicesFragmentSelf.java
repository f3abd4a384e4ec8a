/*
 * Packages a WorkOutDevicesDetailArg and a training program into a navigation action. b() gives
 * the action's target id, and a() writes the two values into a Bundle. Both values sit in the
 * values map under the same string keys that ConnectedDevicesFragmentArgs.fromBundle requires, so
 * a key renamed on one side must be renamed on the other. equals, hashCode and toString read the
 * map only through the two getters.
 */
package app.connecteddevices;

import android.os.Bundle;
import android.os.Parcelable;

import b2.e0_2;

import com.fentera.fitness.models.other.WorkOutDevicesDetailArg;
import com.fentera.fitness.models.response.GeneralTrainingProgramRes;
import com.fentera.skandikafitness.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionConnectedDevicesFragmentSelf implements e0_2 {
    /**
     * Keyed by argument name. The constructor puts both keys even when a value is null, so the
     * containsKey checks in a() and equals hold for any instance built that way, unless the public
     * map is changed later.
     */
    public final HashMap values = new HashMap();

    public ActionConnectedDevicesFragmentSelf(WorkOutDevicesDetailArg workOutDevicesDetailArg, GeneralTrainingProgramRes.GeneralTrainingProgram generalTrainingProgram) {
        this.values.put("WorkOutDeviceDetailArg", workOutDevicesDetailArg);
        this.values.put("generalTrainingProgram", generalTrainingProgram);
    }

    /**
     * Builds the argument Bundle, writing a value only if its key is in the map. Parcelable types
     * go through putParcelable, other types go through putSerializable if they are Serializable,
     * and anything else throws UnsupportedOperationException.
     */
    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("WorkOutDeviceDetailArg")) {
            WorkOutDevicesDetailArg workOutDevicesDetailArg = (WorkOutDevicesDetailArg) this.values.get("WorkOutDeviceDetailArg");
            // The test looks at the declared class, not the runtime object. A null value skips the
            // Serializable branch and is written with putParcelable, so the key is still present
            // in the Bundle, mapped to null.
            if (!Parcelable.class.isAssignableFrom(WorkOutDevicesDetailArg.class) && workOutDevicesDetailArg != null) {
                if (Serializable.class.isAssignableFrom(WorkOutDevicesDetailArg.class)) {
                    bundle.putSerializable("WorkOutDeviceDetailArg", (Serializable) Serializable.class.cast(workOutDevicesDetailArg));
                } else {
                    throw new UnsupportedOperationException(WorkOutDevicesDetailArg.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                bundle.putParcelable("WorkOutDeviceDetailArg", (Parcelable) Parcelable.class.cast(workOutDevicesDetailArg));
            }
        }
        // Same rules for the program under its own key, applied after the device arg, so both keys
        // end up in one Bundle.
        if (this.values.containsKey("generalTrainingProgram")) {
            GeneralTrainingProgramRes.GeneralTrainingProgram generalTrainingProgram = (GeneralTrainingProgramRes.GeneralTrainingProgram) this.values.get("generalTrainingProgram");
            if (!Parcelable.class.isAssignableFrom(GeneralTrainingProgramRes.GeneralTrainingProgram.class) && generalTrainingProgram != null) {
                if (Serializable.class.isAssignableFrom(GeneralTrainingProgramRes.GeneralTrainingProgram.class)) {
                    bundle.putSerializable("generalTrainingProgram", (Serializable) Serializable.class.cast(generalTrainingProgram));
                } else {
                    throw new UnsupportedOperationException(GeneralTrainingProgramRes.GeneralTrainingProgram.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                bundle.putParcelable("generalTrainingProgram", (Parcelable) Parcelable.class.cast(generalTrainingProgram));
            }
        }
        return bundle;
    }

    /**
     * Returns the resource id of the action this object describes, read at call time rather than
     * stored.
     */
    @Override
    public final int b() {
        return R.id.action_connectedDevicesFragment_self;
    }

    public final GeneralTrainingProgramRes.GeneralTrainingProgram getGeneralTrainingProgram() {
        return (GeneralTrainingProgramRes.GeneralTrainingProgram) this.values.get("generalTrainingProgram");
    }

    public final WorkOutDevicesDetailArg getWorkOutDeviceDetailArg() {
        return (WorkOutDevicesDetailArg) this.values.get("WorkOutDeviceDetailArg");
    }

    /**
     * Two actions are equal when each key has the same presence in both maps and equal values. Two
     * nulls count as equal. The exact runtime class must match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionConnectedDevicesFragmentSelf.class != obj.getClass()) {
            return false;
        }
        ActionConnectedDevicesFragmentSelf actionConnectedDevicesFragmentSelf = (ActionConnectedDevicesFragmentSelf) obj;
        if (this.values.containsKey("WorkOutDeviceDetailArg") != actionConnectedDevicesFragmentSelf.values.containsKey("WorkOutDeviceDetailArg")) {
            return false;
        }
        if (getWorkOutDeviceDetailArg() != null) {
            if (!getWorkOutDeviceDetailArg().equals(actionConnectedDevicesFragmentSelf.getWorkOutDeviceDetailArg())) {
                return false;
            }
        } else if (actionConnectedDevicesFragmentSelf.getWorkOutDeviceDetailArg() != null) {
            return false;
        }
        if (this.values.containsKey("generalTrainingProgram") != actionConnectedDevicesFragmentSelf.values.containsKey("generalTrainingProgram")) {
            return false;
        }
        if (getGeneralTrainingProgram() != null) {
            return getGeneralTrainingProgram().equals(actionConnectedDevicesFragmentSelf.getGeneralTrainingProgram());
        }
        return actionConnectedDevicesFragmentSelf.getGeneralTrainingProgram() == null;
    }

    /**
     * Mixes both argument hashes and then adds the constant shown in toString. With both values
     * null: (0 + 31) * 31 = 961, then 961 * 31 = 29791, and 29791 + 2131296330 = 2131326121.
     */
    @Override
    public final int hashCode() {
        return (((((getWorkOutDeviceDetailArg() != null ? getWorkOutDeviceDetailArg().hashCode() : 0) + 31) * 31) + (getGeneralTrainingProgram() != null ? getGeneralTrainingProgram().hashCode() : 0)) * 31) + 2131296330;
    }

    @Override
    public final String toString() {
        return "ActionConnectedDevicesFragmentSelf(actionId=2131296330){WorkOutDeviceDetailArg=" + getWorkOutDeviceDetailArg() + ", generalTrainingProgram=" + getGeneralTrainingProgram() + "}";
    }
}
