package common;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in name: kotlinx.coroutines Dispatchers.IO, read by the decompile as AppDispatchers.background. */
public final class AppDispatchers {
    private AppDispatchers() {}

    /** Dispatchers.IO */
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
