package text.util;

import kotlin.text.StringsKt;

/** Stand-in name: Kotlin's text helpers (StringsKt). */
public final class j_2 {
    private j_2() {}

    /** StringsKt.isBlank */
    public static boolean m0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** StringsKt.split(text, delimiters) in its default-arguments form (ignoreCase false, no limit) */
    public static java.util.List<String> z0(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** StringsKt.startsWith(text, prefix) */
    public static boolean d0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
