package ae;

import kotlin.text.StringsKt;

/** Stand-in name: Kotlin's number parsing (StringsKt.toDoubleOrNull / toIntOrNull). */
public final class h_2 {
    private h_2() {}

    /** StringsKt.toDoubleOrNull */
    public static Double Y(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    /** StringsKt.toIntOrNull */
    public static Integer a0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
