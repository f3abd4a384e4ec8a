package delegates;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in name: Kotlin's LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer), as
 * {@code by viewModels()} builds its owner lazily.
 */
public final class Assertions {
    private Assertions() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }
}
