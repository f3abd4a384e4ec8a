package text.util;

import android.text.TextUtils;

/**
 * Stand-in name: Kotlin's StringsKt under the names the decompile uses (also its internal helpers
 * the delimiter search calls). Each member hands on to the Kotlin standard library.
 */
public final class StringUtils {
    private StringUtils() {}

    /** StringsKt.isBlank */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** isNullOrEmpty (null-safe, as TextUtils.isEmpty) */
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** StringsKt.trim(CharSequence) */
    public static CharSequence normalize(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** StringsKt.indexOfAny(text, chars, startIndex, ignoreCase) */
    public static int indexOfAny(int startIndex, CharSequence text, boolean ignoreCase, char[] chars) {
        return kotlin.text.StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** StringsKt.indexOf(text, string, startIndex, ignoreCase), called as its $default form (bit 4: ignoreCase left at false). */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
        return kotlin.text.StringsKt.indexOf(text, string, startIndex, (defaults & 4) != 0 ? false : ignoreCase);
    }

    /** String.regionMatches: candidate[thisOffset..] against other[otherOffset..] for length chars. */
    public static boolean regionMatchesString(int thisOffset, int otherOffset, int length, String candidate, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(candidate, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** CharSequence.regionMatches (regionMatchesImpl) */
    public static boolean regionMatchesCharSequence(CharSequence candidate, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(candidate, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
