package colors;

/**
 * Stand-in name: AndroidX ColorUtils, whose scratch array the decompile reads (the value is never
 * used; the library's own field is private, so an equivalent ThreadLocal stands here).
 */
public final class ColorHelper {
    private ColorHelper() {}

    public static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();
}
