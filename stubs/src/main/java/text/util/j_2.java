package text.util;

import kotlin.text.StringsKt;

/** Stand-in name: Kotlin's text helpers (StringsKt). */
public final class j_2 {
    private j_2() {}

    /** StringsKt.isBlank */
    public static boolean m0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
