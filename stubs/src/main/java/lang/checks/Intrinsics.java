package lang.checks;

/**
 * Stand-in name: Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics) as the decompile calls
 * them, name first and value second. Not final: the decompiled stdlib facade text.util.IterableSizes
 * extends it, as Kotlin's own facades do.
 */
public class Intrinsics extends lang.intrinsics.RuntimeSupport {
    protected Intrinsics() {}

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }
}
