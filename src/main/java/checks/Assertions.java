package checks;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The app's helper class the minifier merged with Kotlin's lazy: lazy, and the connection checks
 * the screens make before a network call.
 */
public final class Assertions {
    private Assertions() {}

    /** Kotlin's lazy(initializer). */
    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Whether the device has a network with internet (network.isNetworkAvailable). */
    public static boolean isNetworkAvailable(Context context) {
        return network.NetworkUtilsKt.isNetworkAvailable(context);
    }

    /** Whether the device can reach the internet: the same check. */
    public static boolean isInternetAvailable(Context context) {
        return network.NetworkUtilsKt.isNetworkAvailable(context);
    }
}
