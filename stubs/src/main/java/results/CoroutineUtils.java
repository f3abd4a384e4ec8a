package results;

import kotlin.ResultKt;

/** Stand-in name: Kotlin's ResultKt.throwOnFailure, as the decompiled coroutine bodies call it. */
public final class CoroutineUtils {
    private CoroutineUtils() {}

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
