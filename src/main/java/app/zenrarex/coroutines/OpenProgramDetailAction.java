/*
 * Carries one training program to the program details destination. The constructor rejects null,
 * getActionId names the fixed navigation action, and getArguments packs the program into a fresh
 * Bundle under the key the details screen reads. Equality and hashing depend on the program alone,
 * since every instance has the same action id.
 */
package app.zenrarex.coroutines;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fentera.fitness.models.response.GeneralTrainingProgramRes;
import com.fentera.skandikafitness.R;

/**
 * Navigation from the program types screen (whose pages list the programs) to the details of one
 * program, passed as the argument "trainingProgram".
 */
public final class OpenProgramDetailAction implements NavDirections {
    @NonNull
    private final GeneralTrainingProgramRes.GeneralTrainingProgram trainingProgram;

    public OpenProgramDetailAction(@NonNull GeneralTrainingProgramRes.GeneralTrainingProgram trainingProgram) {
        // @NonNull is not enforced for Java callers, so a null program fails here with
        // IllegalArgumentException rather than later inside getArguments.
        if (trainingProgram == null) {
            throw new IllegalArgumentException("Argument \"trainingProgram\" is marked as non-null but was passed a null value.");
        }
        this.trainingProgram = trainingProgram;
    }

    @NonNull
    public GeneralTrainingProgramRes.GeneralTrainingProgram getTrainingProgram() {
        return trainingProgram;
    }

    @Override
    public int getActionId() {
        return R.id.action_zenraRexFragment_to_zenraRexDetailsFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The key must match the destination's argument name "trainingProgram". Each call builds a
        // new Bundle, so changing a returned Bundle does not affect later calls.
        result.putParcelable("trainingProgram", trainingProgram);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        return trainingProgram.equals(((OpenProgramDetailAction) object).trainingProgram);
    }

    @Override
    public int hashCode() {
        return 31 * getActionId() + trainingProgram.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "OpenProgramDetailAction(actionId=" + getActionId() + "){trainingProgram=" + trainingProgram + "}";
    }
}
