package gd;

/**
 * Stand-in name: Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics) under their minified
 * names, as gd.v_2 has them. The decompile passes the name first and the value second.
 */
public final class Intrinsics {
    private Intrinsics() {}

    /** Intrinsics.areEqual */
    public static boolean c(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull */
    public static void i(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void k(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullParameter */
    public static void l(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkParameterIsNotNull (the check of code built with older Kotlin) */
    public static void n(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, name);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException */
    public static void S(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
