package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in name: kotlinx.coroutines.Dispatchers.IO, read as background by a network call. */
public final class DispatcherHolder {
    private DispatcherHolder() {}

    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
