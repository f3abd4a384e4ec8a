package text.util;

/** Stand-in name: Kotlin's CollectionsKt.collectionSizeOrDefault(iterable, 10). */
public final class CollectionsKt {
    private CollectionsKt() {}

    public static int X(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
