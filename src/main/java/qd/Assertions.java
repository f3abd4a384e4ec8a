package qd;

import android.content.Context;

import app.network.NetworkUtils;

/** The app's connectivity check the screens run when they come to the front. */
public final class Assertions {
    private Assertions() {
    }

    /** The device has a connected network. */
    public static boolean isConnected(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }
}
