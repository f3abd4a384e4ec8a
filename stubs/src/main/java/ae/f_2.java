package ae;

import kotlin.collections.CollectionsKt;

/** Stand-in name: Kotlin's collection-size helper, as the decompile calls it. */
public final class f_2 {
    private f_2() {}

    /** CollectionsKt.collectionSizeOrDefault(iterable, 10): the size to presize a copy with. */
    public static int X(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
