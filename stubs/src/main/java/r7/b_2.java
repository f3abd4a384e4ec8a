package r7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Stand-in name: kotlinx.coroutines' threadContextElements(context), the thread-context count an
 * undispatched flow collector keeps (the minifier merged it into this class).
 */
public final class b_2 {
    private b_2() {}

    public static Object l(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }
}
