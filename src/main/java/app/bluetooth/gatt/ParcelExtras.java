/*
 * Reads typed parcelables by fixed keys: a ChangeProfileReq under CREATE_PROFILE_REQ from an
 * Intent, and an announcement Advertisement under announcementData from either a Bundle or an
 * Intent.
 */
package app.bluetooth.gatt;

import android.content.Intent;
import android.os.Bundle;

import com.fentera.fitness.models.request.ChangeProfileReq;
import com.fentera.fitness.models.response.GetAnnouncementData;

// Typed parcelable lookups; these overloads exist from API 33 on.
public abstract class ParcelExtras {
    /**
     * Each lookup returns null when its key is absent.
     */
    public static Object parcelableFrom(Intent intent) {
        return intent.getParcelableExtra("CREATE_PROFILE_REQ", ChangeProfileReq.class);
    }

    public static Object parcelableFrom(Bundle bundle) {
        return bundle.getParcelable("announcementData", GetAnnouncementData.Advertisement.class);
    }

    public static Object intentParcelable(Intent intent) {
        return intent.getParcelableExtra("announcementData", GetAnnouncementData.Advertisement.class);
    }
}
