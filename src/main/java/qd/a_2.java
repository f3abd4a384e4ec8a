package qd;

import android.app.Activity;

import app.network.NetworkUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function0;

/**
 * The app's check before reloading, merged by the minifier with three library calls (each hands
 * on to its library).
 */
public final class a_2 {
    private a_2() {
    }

    /** The screen reloads only while the device is online. */
    public static boolean w(Activity activity) {
        return NetworkUtils.isNetworkAvailable(activity);
    }

    /** Kotlin's lazy(LazyThreadSafetyMode.NONE, initializer). */
    public static <T> Lazy<T> z(Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    /** Preconditions.checkState(condition, message). */
    public static void j(String message, boolean condition) {
        dagger.hilt.internal.Preconditions.checkState(condition, message);
    }

    /** Kotlin's DebugProbesKt.probeCoroutineSuspended. */
    public static void C(Continuation<?> continuation) {
        DebugProbesKt.probeCoroutineSuspended(continuation);
    }
}
