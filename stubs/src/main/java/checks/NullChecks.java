package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in name: Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics) under renamed members.
 * The decompile passes the name first and the value second.
 */
public final class NullChecks {
    private NullChecks() {}

    /** Intrinsics.checkNotNullParameter */
    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkParameterIsNotNull */
    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.checkParameterIsNotNull(value, name);
    }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void checkExpressionNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNull */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
