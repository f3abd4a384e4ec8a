/*
 * Turns a navigation argument Bundle into an object holding one required ScanType value, kept in
 * the arguments map under the key "ScanType". fromBundle fills the map, and getScanType, equals,
 * hashCode and toString all read that single entry back.
 */
package adddevice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.fentera.fitness.models.other.ScanType;

import java.io.Serializable;
import java.util.HashMap;

public final class AddDeviceFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap<>();

    public static AddDeviceFragmentArgs fromBundle(Bundle bundle) {
        AddDeviceFragmentArgs args = new AddDeviceFragmentArgs();
        // The class loader is set before bundle.get so the stored ScanType value can be rebuilt
        // from the bundle's contents.
        bundle.setClassLoader(AddDeviceFragmentArgs.class.getClassLoader());
        if( bundle.containsKey("ScanType") ) {
            // Enums are Serializable in Java, so an enum ScanType passes this check.
            if( !Parcelable.class.isAssignableFrom(ScanType.class) && !Serializable.class.isAssignableFrom(ScanType.class) ) {
                throw new UnsupportedOperationException( ScanType.class.getName()
                            .concat(" must implement Parcelable or Serializable or must be an Enum.")
                        );
            } //if
            ScanType scanType = (ScanType)bundle.get("ScanType");
            // A present key mapped to null is rejected just like a missing key, so getScanType on
            // an object from fromBundle does not return null.
            if( scanType == null ) {
                throw new IllegalArgumentException("Argument \"ScanType\" is marked as non-null but was passed a null value.");
            } //if
            args.arguments.put("ScanType", scanType);
            return args;
        } //if
        throw new IllegalArgumentException("Required argument \"ScanType\" is missing and does not have an android:defaultValue");
    }

    public final ScanType getScanType() {
        return (ScanType)arguments.get("ScanType");
    }

    @Override
    public final boolean equals(Object other) {
        if( this != other ) {
            if( other != null && AddDeviceFragmentArgs.class == other.getClass() ) {
                AddDeviceFragmentArgs that = (AddDeviceFragmentArgs)other;
                // Key presence is compared first, so an object with no entry differs from one
                // whose entry is null, even though getScanType returns null for both.
                if( arguments.containsKey("ScanType") != that.arguments.containsKey("ScanType") ) {
                    return false;
                } //if
                else if( getScanType() != null ? !getScanType().equals(that.getScanType()) : that.getScanType() != null ) {
                    return false;
                } //else if
                else {
                    return true;
                }
            } //if
            else {
                return false;
            }
        } //if
        else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Matches equals on the value alone: a null ScanType hashes to 31, any other value to 31
        // plus its own hash.
        return 31 + ( getScanType() != null ? getScanType().hashCode() : 0 );
    }

    @Override
    public final String toString() {
        return "AddDeviceFragmentArgs{ScanType=" + getScanType() + "}";
    }
}
