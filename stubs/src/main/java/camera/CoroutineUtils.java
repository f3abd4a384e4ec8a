package camera;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in name: helpers of several libraries that the minifier merged under this name:
 * kotlinx.coroutines' launch (with R8's default mask: bit 1 = no context given, bit 2 = no start
 * given; start as CoroutineStart's ordinal), Kotlin's ResultKt.throwOnFailure, AndroidX
 * CallbackToFutureAdapter.getFuture and CameraX's Futures.transform.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope,
                (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start],
                block);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ListenableFuture getFuture(CallbackToFutureAdapter.Resolver resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ListenableFuture transform(ListenableFuture input, Function function, Executor executor) {
        return Futures.transform(input, function, executor);
    }
}
