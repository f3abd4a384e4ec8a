package lang.intrinsics;

/** Stand-in name: Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics), name first and value second. */
public final class Intrinsics extends lang.intrinsics.RuntimeSupport {
    private Intrinsics() {}
}
