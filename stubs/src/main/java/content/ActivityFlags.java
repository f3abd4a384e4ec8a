package content;

/**
 * Stand-in name: AndroidX ContextCompat's class lock, which the decompile reads (and drops) where
 * the minifier inlined a ContextCompat call. Nothing synchronizes on it.
 */
public final class ActivityFlags {
    private ActivityFlags() {}

    public static final Object lock = new Object();
}
