package b1;

import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

/** Stand-in name: AndroidX LocationManagerCompat, as the Bluetooth permission screen calls it. */
public final class b_2 {
    private b_2() {}

    /** LocationManagerCompat.isLocationEnabled */
    public static boolean a(LocationManager locationManager) {
        return LocationManagerCompat.isLocationEnabled(locationManager);
    }
}
