package sync;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Stand-in name: Firebase datatransport's SynchronizationGuard.CriticalSection, whose execute()
 * the app implements as run().
 */
public interface GuardedSection extends SynchronizationGuard.CriticalSection<Object> {
    Object run();

    @Override
    default Object execute() {
        return run();
    }
}
