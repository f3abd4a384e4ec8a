/*
 * Describes the navigation action from the edit-profile screen to the profile-photo screen. It
 * carries one required ChangeProfileReq under the key userData. The constructor stores it,
 * getArguments packs it into a Bundle, and equals and hashCode compare directions by that value.
 */
package app.editprofile;

import android.os.Bundle;
import android.os.Parcelable;

import com.fentera.fitness.models.request.ChangeProfileReq;
import com.fentera.skandikafitness.R;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class EditProfileToPhotoDirections implements NavDirections {
    /**
     * A raw map keyed by argument name; the constructor guarantees that userData is present and
     * non-null.
     */
    public final HashMap arguments = new HashMap();

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_editProfileFragment_to_viewProfilePhotoFragment;
    }

    public EditProfileToPhotoDirections(ChangeProfileReq userData) {
        if (userData != null) {
            this.arguments.put("userData", userData);
            return;
        }
        // A null request is rejected here, so every instance built through the constructor holds a
        // value.
        throw new IllegalArgumentException("Argument \"userData\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("userData")) {
            ChangeProfileReq userData = (ChangeProfileReq) this.arguments.get("userData");
            // Parcelable is used when ChangeProfileReq implements it, otherwise Serializable. A
            // type that is neither makes getArguments throw.
            if (Parcelable.class.isAssignableFrom(ChangeProfileReq.class) || userData == null) {
                __result.putParcelable("userData", (Parcelable) Parcelable.class.cast(userData));
            } else if (Serializable.class.isAssignableFrom(ChangeProfileReq.class)) {
                __result.putSerializable("userData", (Serializable) Serializable.class.cast(userData));
            } else {
                throw new UnsupportedOperationException(ChangeProfileReq.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    public final ChangeProfileReq getUserData() {
        return (ChangeProfileReq) this.arguments.get("userData");
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EditProfileToPhotoDirections that = (EditProfileToPhotoDirections) object;
        // Two directions are equal only if both hold the key or both lack it, and their requests
        // are equal by equals or are both null.
        if (this.arguments.containsKey("userData") != that.arguments.containsKey("userData")) {
            return false;
        }
        if (getUserData() != null) {
            if (!getUserData().equals(that.getUserData())) {
                return false;
            }
        } else if (that.getUserData() != null) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equal directions give equal hashes; for example, a null request gives (0 + 31) * 31 plus
        // the fixed constant.
        return ((getUserData() != null ? getUserData().hashCode() : 0) + 31) * 31 + 2131296341;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ActionEditProfileFragmentToViewProfilePhotoFragment(actionId=2131296341){userData=" + getUserData() + "}";
    }
}
