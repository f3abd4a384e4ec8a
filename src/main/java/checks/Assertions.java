package checks;

import android.content.Context;

import app.network.NetworkUtils;

/** The app's network check, under the name the minifier gave its merged holder. */
public final class Assertions {
    private Assertions() {
    }

    /** Whether the device has a connected network (NetworkUtils.isNetworkAvailable). */
    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }
}
