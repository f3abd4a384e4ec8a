package coroutines;

import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;

/** Stand-in name: kotlinx.coroutines' DefaultDelay, the Delay used when a context has none. */
public final class y_2 {
    private y_2() {}

    public static final Delay a = DefaultExecutorKt.getDefaultDelay();
}
