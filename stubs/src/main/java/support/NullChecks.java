package support;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in name: Kotlin's Intrinsics checks, as the decompile calls them (name first). */
public final class NullChecks {
    private NullChecks() {}

    /** Intrinsics.checkNotNullParameter */
    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void checkExpression(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
