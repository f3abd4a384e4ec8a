/*
 * Navigation action from the profile screen to the program details destination, carrying one
 * required training program. The constructor stores the program in the arguments map, and
 * getArguments copies it into a Bundle. equals, hashCode and toString all depend on that program
 * and the fixed action id.
 */
package app.profile;

import android.os.Bundle;
import android.os.Parcelable;

import com.fentera.fitness.models.response.GeneralTrainingProgramRes.GeneralTrainingProgram;
import com.fentera.skandikafitness.R;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ProgramDetailsNavDirections implements NavDirections {

    /**
     * Holds a non-null "trainingProgram" entry after construction, because the constructor throws
     * on null.
     */
    public final HashMap arguments;

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_profileFragment_to_zenraRexDetailsFragment;
    }

    public ProgramDetailsNavDirections(GeneralTrainingProgram generalTrainingProgram) {
        HashMap map = new HashMap();
        this.arguments = map;
        // The throw leaves no usable object behind, so a null program never reaches getArguments.
        if (generalTrainingProgram == null) {
            throw new IllegalArgumentException("Argument \"trainingProgram\" is marked as non-null but was passed a null value.");
        }
        map.put("trainingProgram", generalTrainingProgram);
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("trainingProgram")) {
            GeneralTrainingProgram generalTrainingProgram = (GeneralTrainingProgram) this.arguments.get("trainingProgram");
            // The test is on the class, not the value, so every call takes the same branch; a null
            // value would also be put as a Parcelable.
            if (Parcelable.class.isAssignableFrom(GeneralTrainingProgram.class) || generalTrainingProgram == null) {
                bundle.putParcelable("trainingProgram", (Parcelable) Parcelable.class.cast(generalTrainingProgram));
            } else {
                // If the class is neither Parcelable nor Serializable, the failure appears only
                // when getArguments is called, not at construction.
                if (!Serializable.class.isAssignableFrom(GeneralTrainingProgram.class)) {
                    throw new UnsupportedOperationException(GeneralTrainingProgram.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("trainingProgram", (Serializable) Serializable.class.cast(generalTrainingProgram));
            }
        }
        return bundle;
    }

    public GeneralTrainingProgram getTrainingProgram() {
        return (GeneralTrainingProgram) this.arguments.get("trainingProgram");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ProgramDetailsNavDirections otherDirections = (ProgramDetailsNavDirections) other;
        if (this.arguments.containsKey("trainingProgram") != otherDirections.arguments.containsKey("trainingProgram")) {
            return false;
        }
        return getTrainingProgram() == null ? otherDirections.getTrainingProgram() == null : getTrainingProgram().equals(otherDirections.getTrainingProgram());
    }

    @Override
    public int hashCode() {
        // With a null program the result is (0 + 31) * 31 + actionId = 961 + actionId; equal
        // programs give equal hashes, which matches equals.
        return ((getTrainingProgram() != null ? getTrainingProgram().hashCode() : 0) + 31) * 31 + R.id.action_profileFragment_to_zenraRexDetailsFragment;
    }

    @Override
    public String toString() {
        return "ActionProfileFragmentToZenraRexDetailsFragment(actionId=" + R.id.action_profileFragment_to_zenraRexDetailsFragment + "){trainingProgram=" + getTrainingProgram() + "}";
    }
}
