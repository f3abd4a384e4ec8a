/*
 * Holds the single navigation argument, reviewUserInvite, in a map. fromBundle reads that argument
 * from a Bundle and validates it. equals, hashCode and toString all go through
 * getReviewUserInvite, so two instances compare by that one value.
 */
package app.raltanor;

import android.os.Bundle;
import android.os.Parcelable;

import app.navigation.NavigationArgs;

import com.fentera.fitness.models.other.ReviewUserInvite;

import java.io.Serializable;
import java.util.HashMap;

public final class RaltaNorFragmentArgs implements NavigationArgs {
    public final HashMap arguments = new HashMap();

    public static RaltaNorFragmentArgs fromBundle(Bundle bundle) {
        RaltaNorFragmentArgs raltaNorFragmentArgs = new RaltaNorFragmentArgs();
        // Sets the class loader so the app's ReviewUserInvite class can be restored from the
        // bundle.
        bundle.setClassLoader(RaltaNorFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("reviewUserInvite")) {
            throw new IllegalArgumentException("Required argument \"reviewUserInvite\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ReviewUserInvite.class) || Serializable.class.isAssignableFrom(ReviewUserInvite.class)) {
            ReviewUserInvite reviewUserInvite = (ReviewUserInvite) bundle.get("reviewUserInvite");
            // A key that is present but maps to null is rejected, so a successful fromBundle
            // always stores a non-null invite.
            if (reviewUserInvite == null) {
                throw new IllegalArgumentException("Argument \"reviewUserInvite\" is marked as non-null but was passed a null value.");
            } else {
                raltaNorFragmentArgs.arguments.put("reviewUserInvite", reviewUserInvite);
                return raltaNorFragmentArgs;
            }
        } else {
            throw new UnsupportedOperationException(ReviewUserInvite.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    /**
     * Returns null when the key is absent, which happens only for an instance built directly
     * rather than through fromBundle.
     */
    public final ReviewUserInvite getReviewUserInvite() {
        return (ReviewUserInvite) this.arguments.get("reviewUserInvite");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj != null && RaltaNorFragmentArgs.class == obj.getClass()) {
                RaltaNorFragmentArgs raltaNorFragmentArgs = (RaltaNorFragmentArgs) obj;
                // Two instances differ if only one has the key; otherwise they match when both
                // values are null or equal.
                if (this.arguments.containsKey("reviewUserInvite") != raltaNorFragmentArgs.arguments.containsKey("reviewUserInvite")) {
                    return false;
                }
                if (getReviewUserInvite() != null ? !getReviewUserInvite().equals(raltaNorFragmentArgs.getReviewUserInvite()) : raltaNorFragmentArgs.getReviewUserInvite() != null) {
                    return false;
                }
                return true;
            }
            return false;
        }
    }

    public final int hashCode() {
        // With a null invite the result is 31; otherwise it is 31 plus the invite's hash.
        return 31 + (getReviewUserInvite() != null ? getReviewUserInvite().hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("RaltaNorFragmentArgs{reviewUserInvite=");
        sb2.append(getReviewUserInvite());
        sb2.append("}");
        return sb2.toString();
    }
}
