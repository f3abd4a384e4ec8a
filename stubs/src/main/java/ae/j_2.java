package ae;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Stand-in name: Kotlin's string functions (kotlin.text.StringsKt), as the decompile calls them.
 * Where the decompile passes a default mask, the defaults are filled in as Kotlin would.
 */
public final class j_2 {
    private j_2() {}

    /** contains(other), ignoreCase = false */
    public static boolean d0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** equals(other, ignoreCase); both may be null */
    public static boolean f0(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** isBlank */
    public static boolean m0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** lastIndexOf(char); mask bit 2 = startIndex defaulted (lastIndex), bit 4 = ignoreCase defaulted (false) */
    public static int n0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    /** replace(oldValue, newValue), ignoreCase = false */
    public static String v0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** split(delimiters), ignoreCase = false, limit = 0 (the decompile passes only the mask) */
    public static List<String> z0(CharSequence text, String[] delimiters, int ignoreCaseOrLimit, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean B0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** substring(range) */
    public static String C0(CharSequence text, IntRange range) {
        return StringsKt.substring(text, range);
    }

    /** trim */
    public static CharSequence F0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
