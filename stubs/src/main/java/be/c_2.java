package be;

import kotlin.time.DurationUnit;

/** Stand-in name: Kotlin's kotlin.time.DurationUnit; the constant is the library's own value. */
public final class c_2 {
    private c_2() {}

    public static final DurationUnit MILLISECONDS = DurationUnit.MILLISECONDS;
}
