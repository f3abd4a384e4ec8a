package dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Stand-in name: kotlinx.coroutines' main dispatcher holder (MainDispatcherLoader.dispatcher = Dispatchers.Main). */
public final class MainDispatcherHolder {
    private MainDispatcherHolder() {}

    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
}
