package res;

/**
 * Stand-in name: AndroidX ContextCompat's private lock object, which the decompile reads and
 * discards before a ContextCompat.getDrawable call. The library's field is private, so this is a
 * plain object: nothing is handed on.
 */
public final class ActivityFlags {
    private ActivityFlags() {}

    public static final Object value = new Object();
}
