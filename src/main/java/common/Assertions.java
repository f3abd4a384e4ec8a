package common;

import android.content.Context;

import app.network.NetworkUtils;

/**
 * The app's network check, under the name the minifier gave its merged holder: screens that draw
 * an offline state (StartWorkOutFragment's alert status-bar colour) ask it.
 */
public final class Assertions {
    private Assertions() {
    }

    /** Whether the device has a connected network (NetworkUtils.isNetworkAvailable). */
    public static boolean isValid(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }
}
