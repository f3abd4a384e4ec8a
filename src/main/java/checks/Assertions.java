package checks;

import android.content.Context;

import app.network.NetworkUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * The minifier merged Kotlin's lazy (as viewModels() uses it for the owner: not synchronized) with
 * the app's network checks under this name.
 */
public final class Assertions {
    private Assertions() {}

    /** lazy(LazyThreadSafetyMode.NONE, initializer) */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    /** Whether the device has a connected network (the screens check it before loading). */
    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /** The same check, under the name the devices screen uses. */
    public static boolean isInternetAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }
}
