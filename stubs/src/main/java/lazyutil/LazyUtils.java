package lazyutil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Stand-in name: Kotlin's lazy { } (LazyKt.lazy, synchronized). */
public final class LazyUtils {
    private LazyUtils() {}

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
