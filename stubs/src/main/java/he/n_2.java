package he;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Stand-in name: kotlinx's MainDispatcherLoader, whose dispatcher (Dispatchers.Main) the decompile reads as a. */
public final class n_2 {
    private n_2() {}

    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
