package gd;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in name: Kotlin's CollectionsKt.toMutableList. */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static <T> List<T> toMutableList(Collection<? extends T> elements) {
        return CollectionsKt.toMutableList(elements);
    }
}
