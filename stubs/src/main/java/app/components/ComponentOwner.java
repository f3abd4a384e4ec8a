package app.components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stand-in name: Hilt's GeneratedComponentManager, implemented by the decompiled Hilt fragment
 * bases (generatedComponent keeps its name), so Hilt's entry point lookups see a real one.
 */
public interface ComponentOwner extends GeneratedComponentManager<Object> {
}
