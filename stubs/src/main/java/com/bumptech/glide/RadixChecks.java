package com.bumptech.glide;

/** Stand-in name: Kotlin's CharsKt.checkRadix (the radix must lie in 2..36). */
public final class RadixChecks {
    private RadixChecks() {
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
