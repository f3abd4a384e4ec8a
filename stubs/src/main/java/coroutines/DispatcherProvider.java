package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in name: kotlinx.coroutines.Dispatchers.IO. */
public final class DispatcherProvider {
    private DispatcherProvider() {}

    public static final CoroutineDispatcher IO = Dispatchers.getIO();
}
