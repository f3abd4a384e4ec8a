package lang.internal;

/** Stand-in name: Kotlin's kotlin.jvm.internal.Intrinsics, as the decompile calls it. */
public final class Intrinsics {
    private Intrinsics() {}

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
