package internal;

/**
 * Stand-in name: Kotlin's Intrinsics, called with the name before the value (the reverse of
 * Kotlin's order). Each member hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class Intrinsics extends lang.intrinsics.RuntimeSupport {
    private Intrinsics() {}
}
