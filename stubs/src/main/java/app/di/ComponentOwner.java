package app.di;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stand-in name: Hilt's GeneratedComponentManager, implemented by a decompiled Hilt fragment base
 * that overrides generatedComponent under the name getGeneratedComponent; Hilt calls the real
 * name, which hands on to it.
 */
public interface ComponentOwner extends GeneratedComponentManager<Object> {
    Object getGeneratedComponent();

    @Override
    default Object generatedComponent() {
        return getGeneratedComponent();
    }
}
