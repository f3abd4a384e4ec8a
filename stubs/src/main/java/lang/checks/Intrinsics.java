package lang.checks;

/**
 * Stand-in name: Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics) as the decompile calls
 * them, name first and value second. Not final: the decompiled stdlib facade text.util.IterableSizes
 * extends it, as Kotlin's own facades do.
 */
public class Intrinsics {
    protected Intrinsics() {}

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }
}
