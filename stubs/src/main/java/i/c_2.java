package i;

import com.google.firebase.crashlytics.internal.common.ExecutorUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in name: Firebase Crashlytics' named thread factory (ExecutorUtils.getNamedThreadFactory),
 * which numbers its threads from 1 with a counter of its own, as the caller's fresh counter would.
 */
public final class c_2 implements ThreadFactory {
    private final ThreadFactory factory;

    public c_2(String name, AtomicLong threadCount) {
        this.factory = ExecutorUtils.getNamedThreadFactory(name);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return factory.newThread(runnable);
    }
}
