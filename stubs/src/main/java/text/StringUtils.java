package text;

/**
 * Stand-in name: the minifier's outline of a three-part string concatenation (a + b + c), as the
 * decompiled Crashlytics code calls it.
 */
public final class StringUtils {
    private StringUtils() {}

    public static String join(String first, String second, String third) {
        return String.join("", first, second, third);
    }
}
