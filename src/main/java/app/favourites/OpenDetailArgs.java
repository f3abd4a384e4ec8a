/*
 * Navigation directions that carry one training program to the detail destination. The constructor
 * stores the program under the key "trainingProgram", getArguments packs it into a Bundle, and
 * getActionId names the navigation action. equals, hashCode and toString treat two instances with
 * equal programs as the same navigation.
 */
package app.favourites;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.navigation.Directions;

import com.fentera.fitness.models.response.GeneralTrainingProgramRes;
import com.fentera.skandikafitness.R;

import java.io.Serializable;
import java.util.HashMap;

public final class OpenDetailArgs
        implements Directions {
  /**
   * Holds at most the single "trainingProgram" entry, and the constructor always adds it.
   */
  public final HashMap arguments = new HashMap();

  public OpenDetailArgs(@NonNull GeneralTrainingProgramRes.GeneralTrainingProgram trainingProgram) {
    // Rejecting null here means getTrainingProgram, which reads the map unchecked, returns a
    // non-null program for any instance built through this constructor.
    if (trainingProgram == null) {
      throw new IllegalArgumentException("Argument \"trainingProgram\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("trainingProgram", trainingProgram);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("trainingProgram")) {
      GeneralTrainingProgramRes.GeneralTrainingProgram trainingProgram = (GeneralTrainingProgramRes.GeneralTrainingProgram) arguments.get("trainingProgram");
      // The class checks test the declared type, not the value, so every instance takes the same
      // branch; a null value would be stored as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(GeneralTrainingProgramRes.GeneralTrainingProgram.class) || trainingProgram == null) {
        __result.putParcelable("trainingProgram", Parcelable.class.cast(trainingProgram));
      } else if (Serializable.class.isAssignableFrom(GeneralTrainingProgramRes.GeneralTrainingProgram.class)) {
        __result.putSerializable("trainingProgram", Serializable.class.cast(trainingProgram));
      } else {
        // Reached only if the program type is neither Parcelable nor Serializable.
        throw new UnsupportedOperationException(GeneralTrainingProgramRes.GeneralTrainingProgram.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_myFavouritesFragment_to_zenraRexDetailsFragment;
  }

  @NonNull
  public final GeneralTrainingProgramRes.GeneralTrainingProgram getTrainingProgram() {
    return (GeneralTrainingProgramRes.GeneralTrainingProgram) arguments.get("trainingProgram");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OpenDetailArgs that = (OpenDetailArgs) object;
    // Compares key presence first, then the programs by equals; the action id is not compared
    // because it is the same for every instance.
    if (arguments.containsKey("trainingProgram") != that.arguments.containsKey("trainingProgram")) {
      return false;
    }
    if (getTrainingProgram() != null ? !getTrainingProgram().equals(that.getTrainingProgram()) : that.getTrainingProgram() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Folds with multiplier 31: for program hash h and action id a the result is 31 * (31 + h) +
    // a, with a null program counting as 0.
    result = 31 * result + (getTrainingProgram() != null ? getTrainingProgram().hashCode() : 0);
    result = 31 * result + R.id.action_myFavouritesFragment_to_zenraRexDetailsFragment;
    return result;
  }

  @Override
  public final String toString() {
    return "ActionMyFavouritesFragmentToZenraRexDetailsFragment(actionId=" + R.id.action_myFavouritesFragment_to_zenraRexDetailsFragment + "){"
        + "trainingProgram=" + getTrainingProgram()
        + "}";
  }
}
