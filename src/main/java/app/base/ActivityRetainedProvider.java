/*
 * Provider whose every get() call returns a new CloseableRegistry.
 */
package app.base;

import viewmodel.hilt.CloseableRegistry;

public final class ActivityRetainedProvider implements ed.Provider {
    @Override
    public final Object get() {
        return new CloseableRegistry();
    }
}
