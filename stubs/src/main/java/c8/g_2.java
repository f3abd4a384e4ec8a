package c8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Stand-in name: Kotlin's coroutine intrinsics, as the decompiled delay calls them. */
public final class g_2 {
    private g_2() {}

    /** IntrinsicsKt.intercepted */
    public static Continuation t(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
