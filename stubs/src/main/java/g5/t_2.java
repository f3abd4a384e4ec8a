package g5;

/** Stand-in name: Kotlin's string-concatenation helpers (the minifier's outlined StringBuilder appends). */
public final class t_2 {
    private t_2() {}

    /** prefix + value */
    public static String d(String prefix, Object value) {
        return prefix + value;
    }

    /** prefix + value + suffix */
    public static String g(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
