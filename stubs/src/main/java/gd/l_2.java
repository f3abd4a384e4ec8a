package gd;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in name: Kotlin's collection functions (kotlin.collections.CollectionsKt) under their
 * minified names.
 */
public final class l_2 {
    private l_2() {}

    /** contains(element) */
    public static <T> boolean c0(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** first() */
    public static <T> T e0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /**
     * joinToString(separator, prefix, postfix, transform) in its default-arguments form: mask bit
     * 1 = separator, 2 = prefix, 4 = postfix defaulted; limit and truncated keep their defaults.
     */
    public static <T> String i0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
                                CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        // Mask bit 32 is not checked here, unlike Kotlin's joinToString default form, which
        // replaces transform with null when that bit is set; this stub passes transform on as
        // given, so a non-null one is still applied.
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...", transform);
    }

    /** lastOrNull() */
    public static <T> T k0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** plus(elements); Kotlin builds the result as an ArrayList */
    public static <T> ArrayList<T> m0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(collection, elements);
    }

    /** sortedWith(comparator) */
    public static <T> List<T> p0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toList() */
    public static <T> List<T> t0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList() */
    public static <T> List<T> u0(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** toMutableSet() */
    public static <T> Set<T> w0(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** toSet() */
    public static <T> Set<T> x0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
