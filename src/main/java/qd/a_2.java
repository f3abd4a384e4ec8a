package qd;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * A class the minifier merged from an app helper and Kotlin / Hilt library calls (see
 * docs/build-notes/app-own.txt). Here: z, Kotlin's lazy(NONE, initializer), which the fragments'
 * viewModels() delegates use for their owner.
 */
public final class a_2 {
    private a_2() {
    }

    /** LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer) */
    public static Lazy z(Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }
}
