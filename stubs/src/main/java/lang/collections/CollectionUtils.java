package lang.collections;

import kotlin.collections.CollectionsKt;

/** Stand-in name: Kotlin's collectionSizeOrDefault (CollectionsKt), with the default size 10 Kotlin's map uses. */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static int defaultCapacity(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
