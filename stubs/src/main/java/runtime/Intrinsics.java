package runtime;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in name: Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics, name first and value
 * second; also under their minified names l = checkNotNullParameter, i = checkNotNull) and two
 * collection helpers (CollectionsKt), merged by the minifier.
 */
public final class Intrinsics extends lang.intrinsics.RuntimeSupport {
    private Intrinsics() {}

    /** checkNotNull under its minified name. */
    public static void i(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** checkNotNullParameter under another name. */
    public static void checkParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullParameter under its minified name. */
    public static void l(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static String stringPlus(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }

    /** CollectionsKt.listOf */
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
