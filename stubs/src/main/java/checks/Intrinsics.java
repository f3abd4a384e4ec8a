package checks;

/**
 * Stand-in name: Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics). The decompile passes
 * the name first and the value second.
 */
public final class Intrinsics extends lang.intrinsics.RuntimeSupport {
    private Intrinsics() {}

    /** checkNotNullParameter, under a second name */
    public static void checkParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
