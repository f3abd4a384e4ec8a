package gd;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in name: Kotlin's mutable-collection helpers (CollectionsKt.addAll / removeFirst). */
public final class k_2 {
    private k_2() {}

    /** destination.addAll(elements): the decompile passes the elements first. */
    public static <T> boolean Y(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }

    /** removeFirst */
    public static <T> T b0(List<T> list) {
        return CollectionsKt.removeFirst(list);
    }
}
