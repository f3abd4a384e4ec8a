/*
 * Typed navigation arguments for the details screen, holding one required GeneralTrainingProgram
 * under "trainingProgram". fromBundle reads it from a Bundle and throws if the key is absent or
 * the value is null. getTrainingProgram therefore returns non-null for any instance built that
 * way. equals, hashCode and toString use only that value.
 */
package zenrarex;

import android.os.Bundle;
import android.os.Parcelable;

import com.fentera.fitness.models.response.GeneralTrainingProgramRes;

import java.io.Serializable;
import java.util.HashMap;

public final class ZenraRexDetailsFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public static ZenraRexDetailsFragmentArgs fromBundle( Bundle bundle) {
        ZenraRexDetailsFragmentArgs zenraRexDetailsFragmentArgs = new ZenraRexDetailsFragmentArgs();
        // The bundle gets this class's loader before it is read, so the program object can be
        // restored from its parceled or serialized form.
        bundle.setClassLoader(ZenraRexDetailsFragmentArgs.class.getClassLoader());

        if(bundle.containsKey("trainingProgram")) {
            GeneralTrainingProgramRes.GeneralTrainingProgram trainingProgram;

            // The test is on the declared class, not the value. Both kinds are read with the same
            // bundle.get and a cast.
            if(Parcelable.class.isAssignableFrom(GeneralTrainingProgramRes.GeneralTrainingProgram.class) || Serializable.class.isAssignableFrom(GeneralTrainingProgramRes.GeneralTrainingProgram.class)) {
                trainingProgram = (GeneralTrainingProgramRes.GeneralTrainingProgram) bundle.get("trainingProgram");
            } else {
                throw new UnsupportedOperationException(GeneralTrainingProgramRes.GeneralTrainingProgram.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A present key holding null throws here, with a message that differs from the
            // missing-key case below.
            if(trainingProgram!=null) {
                zenraRexDetailsFragmentArgs.arguments.put("trainingProgram",trainingProgram);
            } else {
                throw new IllegalArgumentException("Argument \"trainingProgram\" is marked as non-null but was passed a null value.");
            }

        } else {
            throw new IllegalArgumentException("Required argument \"trainingProgram\" is missing and does not have an android:defaultValue");
        }

        return zenraRexDetailsFragmentArgs;
    }

    /**
     * Returns null only for an instance built with the implicit constructor rather than
     * fromBundle, whose map stays empty.
     */
    public final GeneralTrainingProgramRes.GeneralTrainingProgram getTrainingProgram() {
        return (GeneralTrainingProgramRes.GeneralTrainingProgram) this.arguments.get("trainingProgram");
    }

    @Override
    public final boolean equals( Object object) {
        if(this == object) return true;
        if(object != null && getClass() == object.getClass()) {
            ZenraRexDetailsFragmentArgs zenraRexDetailsFragmentArgs = (ZenraRexDetailsFragmentArgs)object;
            // Instances are equal only when both hold the key or both lack it, and then only when
            // the programs are equal or both null.
            if(this.arguments.containsKey("trainingProgram") != zenraRexDetailsFragmentArgs.arguments.containsKey("trainingProgram")) {
                return false;
            }
            if(getTrainingProgram() != null) {
                if(!getTrainingProgram().equals(zenraRexDetailsFragmentArgs.getTrainingProgram())) {
                    return false;
                }
            } else if(zenraRexDetailsFragmentArgs.getTrainingProgram() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // No action id is mixed in here; for example, a null program gives 31 + 0 = 31.
        return 31 + (getTrainingProgram() != null ? getTrainingProgram().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ZenraRexDetailsFragmentArgs{trainingProgram=" + getTrainingProgram() + "}";
    }

}
