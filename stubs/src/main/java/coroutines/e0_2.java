package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in name: kotlinx.coroutines.Dispatchers: a is Default, b is IO. */
public final class e0_2 {
    private e0_2() {}

    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
