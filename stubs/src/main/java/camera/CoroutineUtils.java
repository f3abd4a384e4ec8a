package camera;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Stand-in name: helpers of several libraries that the minifier merged under this name:
 * kotlinx.coroutines' launch (with R8's default mask: bit 1 = no context given, bit 2 = no start
 * given; start as CoroutineStart's ordinal), Kotlin's ResultKt.throwOnFailure, AndroidX
 * CallbackToFutureAdapter.getFuture and CameraX's Futures.transform.
 * launch and throwOnFailure are concurrent.CoroutineUtils's, inherited.
 */
public final class CoroutineUtils extends concurrent.CoroutineUtils {
    private CoroutineUtils() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ListenableFuture getFuture(CallbackToFutureAdapter.Resolver resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ListenableFuture transform(ListenableFuture input, Function function, Executor executor) {
        return Futures.transform(input, function, executor);
    }
}
