/*
 * Typed wrapper around navigation arguments for the profile photo screen, holding one required
 * value, userData, in a map. fromBundle is the only shown way to fill it, and it fails fast when
 * the value is absent or null. Equality and hashing depend only on that value.
 */
package ui.profilephoto;

import android.os.Bundle;
import android.os.Parcelable;

import com.fentera.fitness.models.request.ChangeProfileReq;

import java.io.Serializable;
import java.util.HashMap;

import nav.NavigationArgs;

public final class ProfilePhotoFragmentArgs implements NavigationArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static ProfilePhotoFragmentArgs fromBundle(Bundle bundle) {
        ProfilePhotoFragmentArgs __result = new ProfilePhotoFragmentArgs();
        // The class loader is set before reading so the bundle can rebuild ChangeProfileReq
        // objects stored as Parcelable or Serializable.
        bundle.setClassLoader(ProfilePhotoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("userData")) {
            ChangeProfileReq userData;
            // ChangeProfileReq is a fixed class, so this test has the same outcome on every call;
            // the exception is raised only if that class implements neither interface.
            if (Parcelable.class.isAssignableFrom(ChangeProfileReq.class)  || Serializable.class.isAssignableFrom(ChangeProfileReq.class)) {
                userData = (ChangeProfileReq) bundle.get("userData");
            } else {
                throw new UnsupportedOperationException(ChangeProfileReq.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present with a null value is rejected just like a missing key, but
            // with a different message.
            if (userData == null) {
                throw new IllegalArgumentException("Argument \"userData\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("userData", userData);
        } else {
            throw new IllegalArgumentException("Required argument \"userData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public ChangeProfileReq getUserData() {
        return (ChangeProfileReq) arguments.get("userData");
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProfilePhotoFragmentArgs that = (ProfilePhotoFragmentArgs) object;
        if (arguments.containsKey("userData") != that.arguments.containsKey("userData")) {
            return false;
        }
        // Two argument objects are equal when both have or both lack the key and their values
        // match by equals; two nulls count as equal.
        if (getUserData() != null ? !getUserData().equals(that.getUserData()) : that.getUserData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With the seed 1 the result is 31 plus the value's hash, so a null userData hashes to 31.
        result = 31 * result + (getUserData() != null ? getUserData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ViewProfilePhotoFragmentArgs{"
                + "userData=" + getUserData()
                + "}";
    }
}
