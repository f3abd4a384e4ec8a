package coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** Stand-in name: kotlinx.coroutines.GlobalScope (s is its INSTANCE). */
public final class o0_2 {
    private o0_2() {}

    public static final CoroutineScope s = GlobalScope.INSTANCE;
}
