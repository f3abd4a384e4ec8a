package intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in name: Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics) plus two collection
 * helpers merged into the same class. The decompile passes the name first and the value second.
 */
public final class Intrinsics extends lang.intrinsics.RuntimeSupport {
    private Intrinsics() {}

    /** CollectionsKt.listOf(element) */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
