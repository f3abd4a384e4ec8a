package t;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;

/**
 * Stand-in name: Kotlin / kotlinx.coroutines / fragment-ktx functions merged by the minifier into
 * one class, under their minified names. Each member hands on to the library function named on it.
 * (JobSupport's private completion markers, read by the decompile as c, d and e, have no public
 * counterpart and are not here.)
 */
public final class c_2 {
    private c_2() {}

    /** launch(scope, context, start, block) in its default-arguments form: mask bit 1 = context, 2 = start defaulted */
    public static Job O(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope,
                (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start],
                block);
    }

    /** CoroutineScope(context) */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** MathKt.roundToInt */
    public static int a0(double value) {
        return MathKt.roundToInt(value);
    }

    /** fragment.setFragmentResult(requestKey, result): the decompile passes the bundle first */
    public static void d0(Bundle result, Fragment fragment, String requestKey) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    /** ResultKt.throwOnFailure */
    public static void i0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** scope.cancel() */
    public static void k(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }

    /** withContext(context, block): the decompile passes the continuation first */
    public static Object m0(Continuation continuation, CoroutineContext context, Function2 block) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** kotlinx.coroutines.flow.internal withContextUndispatched(context, value, countOrElement, block) */
    public static Object n0(CoroutineContext context, Object value, Object countOrElement, Function2 block, Continuation continuation) {
        return ChannelFlowKt.withContextUndispatched(context, value, countOrElement, block, continuation);
    }

    /** ResultKt.createFailure (a failed Result value) */
    public static Object s(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
