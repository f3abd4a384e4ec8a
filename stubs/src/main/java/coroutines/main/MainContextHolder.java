package coroutines.main;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Stand-in name: kotlinx.coroutines.Dispatchers.Main. */
public final class MainContextHolder {
    private MainContextHolder() {}

    public static final MainCoroutineDispatcher main = Dispatchers.getMain();
}
