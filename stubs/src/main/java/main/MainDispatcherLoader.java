package main;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Stand-in name: kotlinx.coroutines' MainDispatcherLoader.dispatcher, i.e. Dispatchers.Main. */
public final class MainDispatcherLoader {
    private MainDispatcherLoader() {}

    /** Dispatchers.Main */
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
}
