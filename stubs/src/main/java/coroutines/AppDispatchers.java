package coroutines;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Stand-in name: kotlinx.coroutines.Dispatchers.Main. */
public final class AppDispatchers {
    private AppDispatchers() {}

    public static final MainCoroutineDispatcher Main = Dispatchers.getMain();
}
