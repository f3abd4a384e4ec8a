/*
 * Holds the two arguments of a navigation action from the start-workout screen to the
 * connected-devices screen: a WorkOutDevicesDetailArg passed to the constructor, and a
 * GeneralTrainingProgram that the constructor sets to null. a() writes both map entries into a
 * Bundle and picks Parcelable or Serializable storage for each type. b() returns the action's
 * resource id. equals and hashCode cover both entries, so two instances differ if either value
 * differs.
 */
package app.startworkout;

import android.os.Bundle;
import android.os.Parcelable;

import b2.e0_2;

import com.fentera.fitness.models.other.WorkOutDevicesDetailArg;
import com.fentera.fitness.models.response.GeneralTrainingProgramRes.GeneralTrainingProgram;
import com.fentera.skandikafitness.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionStartWorkOutFragmentToConnectedDevicesFragment implements e0_2 {

    public final HashMap arguments;

    /**
     * There is no null check here, unlike the add-device action, so a null detail argument is
     * stored as is and later goes into the Bundle as a null Parcelable.
     */
    public ActionStartWorkOutFragmentToConnectedDevicesFragment(WorkOutDevicesDetailArg workOutDevicesDetailArg) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("WorkOutDeviceDetailArg", workOutDevicesDetailArg);
        // Both keys are always put, so both containsKey checks in a() pass and the Bundle gets
        // both entries even when a value is null.
        hashMap.put("generalTrainingProgram", null);
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("WorkOutDeviceDetailArg")) {
            WorkOutDevicesDetailArg workOutDevicesDetailArg = (WorkOutDevicesDetailArg) hashMap.get("WorkOutDeviceDetailArg");
            // A null value fails this condition whatever its type, so putParcelable runs with
            // null. A non-null value of a type that is not Parcelable must be Serializable, or the
            // call throws UnsupportedOperationException.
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
        // The program entry follows the same storage rule; with the null that the constructor
        // stores, it takes the putParcelable branch.
        if (hashMap.containsKey("generalTrainingProgram")) {
            GeneralTrainingProgram generalTrainingProgram = (GeneralTrainingProgram) hashMap.get("generalTrainingProgram");
            if (!Parcelable.class.isAssignableFrom(GeneralTrainingProgram.class) && generalTrainingProgram != null) {
                if (Serializable.class.isAssignableFrom(GeneralTrainingProgram.class)) {
                    bundle.putSerializable("generalTrainingProgram", (Serializable) Serializable.class.cast(generalTrainingProgram));
                } else {
                    throw new UnsupportedOperationException(GeneralTrainingProgram.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                bundle.putParcelable("generalTrainingProgram", (Parcelable) Parcelable.class.cast(generalTrainingProgram));
            }
        }
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_startWorkOutFragment_to_connectedDevicesFragment;
    }

    public final GeneralTrainingProgram getGeneralTrainingProgram() {
        return (GeneralTrainingProgram) this.arguments.get("generalTrainingProgram");
    }

    public final WorkOutDevicesDetailArg getWorkOutDeviceDetailArg() {
        return (WorkOutDevicesDetailArg) this.arguments.get("WorkOutDeviceDetailArg");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionStartWorkOutFragmentToConnectedDevicesFragment.class == obj.getClass()) {
            ActionStartWorkOutFragmentToConnectedDevicesFragment actionStartWorkOutFragmentToConnectedDevicesFragment = (ActionStartWorkOutFragmentToConnectedDevicesFragment) obj;
            HashMap hashMap = this.arguments;
            // For each entry, key presence is compared before the values, and either mismatch
            // returns false.
            if (hashMap.containsKey("WorkOutDeviceDetailArg") != actionStartWorkOutFragmentToConnectedDevicesFragment.arguments.containsKey("WorkOutDeviceDetailArg")) {
                return false;
            }
            if (getWorkOutDeviceDetailArg() == null ? actionStartWorkOutFragmentToConnectedDevicesFragment.getWorkOutDeviceDetailArg() != null : !getWorkOutDeviceDetailArg().equals(actionStartWorkOutFragmentToConnectedDevicesFragment.getWorkOutDeviceDetailArg())) {
                return false;
            }
            if (hashMap.containsKey("generalTrainingProgram") != actionStartWorkOutFragmentToConnectedDevicesFragment.arguments.containsKey("generalTrainingProgram")) {
                return false;
            }
            return getGeneralTrainingProgram() == null ? actionStartWorkOutFragmentToConnectedDevicesFragment.getGeneralTrainingProgram() == null : getGeneralTrainingProgram().equals(actionStartWorkOutFragmentToConnectedDevicesFragment.getGeneralTrainingProgram());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        if (getWorkOutDeviceDetailArg() != null) {
            i = getWorkOutDeviceDetailArg().hashCode();
        } else {
            i = 0;
        }
        // Uses the 31-multiplier combination over both values, then adds the constant that
        // toString reports as actionId; with both values null this is ((0 + 31) * 31 + 0) * 31 =
        // 29791 plus that constant.
        return ((((i + 31) * 31) + (getGeneralTrainingProgram() != null ? getGeneralTrainingProgram().hashCode() : 0)) * 31) + 2131296364;
    }

    @Override
    public final String toString() {
        return "ActionStartWorkOutFragmentToConnectedDevicesFragment(actionId=2131296364){WorkOutDeviceDetailArg=" + getWorkOutDeviceDetailArg() + ", generalTrainingProgram=" + getGeneralTrainingProgram() + "}";
    }
}
