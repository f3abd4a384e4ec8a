package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in name: kotlinx.coroutines.Dispatchers.IO (the dispatcher a network request runs on). */
public final class CoroutineContexts {
    private CoroutineContexts() {}

    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
}
