package text.util;

/** Stand-in name: Kotlin's StringsKt: m0 = isBlank, p0 = padStart(length, '0'). */
public final class StringsKt {
    private StringsKt() {}

    public static boolean m0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** padStart with the pad character the minifier folded in ('0', for two-digit hex bytes). */
    public static String p0(String text, int length) {
        return kotlin.text.StringsKt.padStart(text, length, '0');
    }
}
