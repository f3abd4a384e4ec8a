package gd;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in name: the decompile calls Kotlin's runtime checks and a few collection helpers
 * (merged by the minifier) under this class. Each member hands on to the Kotlin standard library.
 */
public class v_2 {
    protected v_2() {}

    /** Intrinsics.areEqual */
    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull */
    public static void i(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void k(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullParameter */
    public static void l(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException */
    public static void S(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** CollectionsKt.throwIndexOverflow */
    public static void R() {
        CollectionsKt.throwIndexOverflow();
    }

    /** CollectionsKt.arrayListOf */
    public static <T> ArrayList<T> d(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** Kotlin's CoroutineContext.plus (the minifier outlined it here). */
    public static kotlin.coroutines.CoroutineContext I(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }

    /** Kotlin's List.lastIndex (CollectionsKt.getLastIndex). */
    public static int x(java.util.List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
