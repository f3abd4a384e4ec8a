package util;

/** Stand-in name: the minifier's outlined string concatenation (a StringBuilder append chain). */
public final class Strings {
    private Strings() {}

    public static String concat(String first, Object second, String third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }
}
