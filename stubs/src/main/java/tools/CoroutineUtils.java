package tools;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stand-in name: kotlinx.coroutines' launch and Kotlin's ResultKt.throwOnFailure, merged by the minifier. */
public final class CoroutineUtils {
    private CoroutineUtils() {}

    /**
     * BuildersKt.launch, called in the shape of its Kotlin default-argument bridge: a null context
     * is the empty context and start is the CoroutineStart ordinal; the defaults mask adds nothing
     * beyond that.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.values()[start], block);
    }

    /** ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
