package checks;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import app.network.NetworkUtils;

/**
 * The app's network checks and Kotlin's lazy(NONE, initializer) (which fragment-ktx's viewModels()
 * uses for its owner), merged by the minifier under this name.
 */
public final class Assertions {
    private Assertions() {
    }

    /** Whether the device has a connected network (NetworkUtils.isNetworkAvailable). */
    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /** Whether the device can reach the internet: the same check. */
    public static boolean isInternetAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /** LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer) */
    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }
}
