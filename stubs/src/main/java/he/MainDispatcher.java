package he;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Stand-in name: kotlinx's Dispatchers.Main. */
public final class MainDispatcher {
    private MainDispatcher() {}

    public static final MainCoroutineDispatcher INSTANCE = Dispatchers.getMain();
}
