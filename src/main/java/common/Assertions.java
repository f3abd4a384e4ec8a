package common;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import app.network.NetworkUtils;

/**
 * The app's network check and Kotlin's lazy(NONE, initializer) (which fragment-ktx's viewModels()
 * uses for its owner), merged by the minifier under this name. Screens that draw an offline state
 * (StartWorkOutFragment's alert status-bar colour) ask the check.
 */
public final class Assertions {
    private Assertions() {
    }

    /** Whether the device has a connected network (NetworkUtils.isNetworkAvailable). */
    public static boolean isValid(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /** LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer) */
    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }
}
