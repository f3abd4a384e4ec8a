package capture;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stand-in name: library helpers the minifier merged: kotlinx's launch and CameraX's Futures. */
public final class AsyncSupport {
    private AsyncSupport() {}

    /**
     * BuildersKt.launch with Kotlin's default-argument mask: bit 1 leaves the context at its
     * default, bit 2 the start mode (otherwise given by its ordinal).
     */
    public static Job launchJob(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope,
                (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start],
                block);
    }

    /**
     * The same launch for a Kotlin caller whose block is a suspend-function object (a class
     * implementing {@code suspend (CoroutineScope) -> Unit}, which Kotlin does not see as a
     * Function2 although it is one at run time).
     */
    public static Job launchJob(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) {
        return launchJob(scope, context, start, (Function2) block, mask);
    }

    /** CameraX Futures.addCallback */
    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }
}
