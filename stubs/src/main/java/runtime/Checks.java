package runtime;

/**
 * Stand-in name: Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics, name first and value
 * second) and CollectionsKt.throwIndexOverflow, merged by the minifier.
 */
public final class Checks extends lang.intrinsics.RuntimeSupport {
    private Checks() {}
}
