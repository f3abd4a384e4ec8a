/*
 * Builds the navigation action from the device details screen to the Minedex tab screen, carrying
 * a MinedexTabData. The constructor stores the value under "minedexTabData", and b() returns the
 * fixed action id. a() writes the entry into a new Bundle. equals, hashCode and toString all go
 * through getMinedexTabData.
 */
package app.devicedetails;

import android.os.Bundle;
import android.os.Parcelable;

import com.fentera.fitness.models.other.devicedetails.MinedexTabData;
import com.fentera.skandikafitness.R;

import java.io.Serializable;
import java.util.HashMap;

import b2.e0_2;

/**
 * Unlike the firmware action, this accepts a null MinedexTabData.
 */
public final class ActionDeviceDetailsToMinedexTab implements e0_2 {
    /**
     * Once constructed it always holds the "minedexTabData" key, even when the value is null, so
     * the containsKey checks in a() and equals are true.
     */
    public final HashMap arguments = new HashMap();

    public ActionDeviceDetailsToMinedexTab(MinedexTabData minedexTabData) {
        this.arguments.put("minedexTabData", minedexTabData);
    }

    @Override // b2.e0_2
    public int b() {
        return R.id.action_deviceDetailsFragment_to_minedexTabFragment;
    }

    @Override // b2.e0_2
    public Bundle a() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("minedexTabData")) {
            MinedexTabData minedexTabData = (MinedexTabData) this.arguments.get("minedexTabData");
            // A null value passes this test and is written with putParcelable, so the receiving
            // Bundle has the key mapped to null. A non-null value picks its method from the
            // declared class, the same on each call.
            if (Parcelable.class.isAssignableFrom(MinedexTabData.class) || minedexTabData == null) {
                bundle.putParcelable("minedexTabData", (Parcelable) Parcelable.class.cast(minedexTabData));
            } else if (Serializable.class.isAssignableFrom(MinedexTabData.class)) {
                bundle.putSerializable("minedexTabData", (Serializable) Serializable.class.cast(minedexTabData));
            } else {
                // Reached only for a non-null value whose class is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(MinedexTabData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    public MinedexTabData getMinedexTabData() {
        return (MinedexTabData) this.arguments.get("minedexTabData");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionDeviceDetailsToMinedexTab.class == obj.getClass()) {
            ActionDeviceDetailsToMinedexTab actionDeviceDetailsToMinedexTab = (ActionDeviceDetailsToMinedexTab) obj;
            // Instances from the constructor both have the key, so this passes and the value
            // comparison below decides.
            if (this.arguments.containsKey("minedexTabData") != actionDeviceDetailsToMinedexTab.arguments.containsKey("minedexTabData")) {
                return false;
            }
            // Null and null are equal; otherwise MinedexTabData.equals decides.
            return getMinedexTabData() == null ? actionDeviceDetailsToMinedexTab.getMinedexTabData() == null : getMinedexTabData().equals(actionDeviceDetailsToMinedexTab.getMinedexTabData());
        }
        return false;
    }

    public int hashCode() {
        // With null data this gives (0 + 31) * 31 + 2131296335 = 961 + 2131296335 = 2131297296. A
        // non-null hash is added before the multiply, and the int result wraps on overflow.
        return (((getMinedexTabData() != null ? getMinedexTabData().hashCode() : 0) + 31) * 31) + 2131296335;
    }

    public String toString() {
        // A null value prints as the text "null" through string concatenation.
        return "ActionDeviceDetailsFragmentToMinedexTabFragment(actionId=2131296335){minedexTabData=" + getMinedexTabData() + "}";
    }
}
