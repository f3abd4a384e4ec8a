/*
 * Reads the navigation arguments for the minedex tab out of a Bundle into a HashMap keyed
 * "minedexTabData". fromBundle is the only way shown to fill the map, and it refuses a missing key
 * or a null value. The getter and the equality methods all read back through that same key.
 */
package app.support.refresh;

import android.os.Bundle;
import android.os.Parcelable;

import b2.f_2;

import com.fentera.fitness.models.other.devicedetails.MinedexTabData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds one required argument, minedexTabData. equals, hashCode and toString depend on it alone.
 */
public final class MinedexTabFragmentArgs implements f_2 {
    /**
     * A fresh instance has no entry, so getMinedexTabData returns null until fromBundle stores
     * one.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Failures are checked in order. A missing key throws IllegalArgumentException. A present key
     * whose type is neither Parcelable nor Serializable throws UnsupportedOperationException. A
     * present key holding null throws IllegalArgumentException. Only a non-null value gets stored.
     */
    public static MinedexTabFragmentArgs fromBundle(Bundle bundle) {
        MinedexTabFragmentArgs minedexTabFragmentArgs = new MinedexTabFragmentArgs();
        // The class loader must be set before reading, or the stored MinedexTabData may fail to
        // unmarshal.
        bundle.setClassLoader(MinedexTabFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("minedexTabData")) {
            // This test always gives the same answer for MinedexTabData. The
            // UnsupportedOperationException below is reached only if the type implements neither
            // interface.
            if (Parcelable.class.isAssignableFrom(MinedexTabData.class) || Serializable.class.isAssignableFrom(MinedexTabData.class)) {
                // A stored value of some other type would fail this cast with ClassCastException.
                MinedexTabData minedexTabData = (MinedexTabData) bundle.get("minedexTabData");
                if (minedexTabData == null) {
                    throw new IllegalArgumentException("Argument \"minedexTabData\" is marked as non-null but was passed a null value.");
                }
                minedexTabFragmentArgs.arguments.put("minedexTabData", minedexTabData);
                return minedexTabFragmentArgs;
            }
            throw new UnsupportedOperationException(MinedexTabData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"minedexTabData\" is missing and does not have an android:defaultValue");
    }

    public final MinedexTabData getMinedexTabData() {
        // This returns null when the key was never stored.
        return (MinedexTabData) this.arguments.get("minedexTabData");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            MinedexTabFragmentArgs minedexTabFragmentArgs = (MinedexTabFragmentArgs) obj;
            // Key presence is compared first, so an instance with the entry never equals one
            // without it.
            if (this.arguments.containsKey("minedexTabData") != minedexTabFragmentArgs.arguments.containsKey("minedexTabData")) {
                return false;
            }
            return getMinedexTabData() != null ? getMinedexTabData().equals(minedexTabFragmentArgs.getMinedexTabData()) : minedexTabFragmentArgs.getMinedexTabData() == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With no value the result is 31. Otherwise it is 31 plus the value's hash.
        return 31 + (getMinedexTabData() != null ? getMinedexTabData().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MinedexTabFragmentArgs{minedexTabData=" + getMinedexTabData() + "}";
    }
}
