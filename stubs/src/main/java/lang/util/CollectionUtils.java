package lang.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in name: Kotlin's CollectionsKt.take. */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static <T> List<T> take(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }
}
