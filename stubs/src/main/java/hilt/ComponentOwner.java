package hilt;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stand-in name: Hilt's GeneratedComponentManager (generatedComponent()), implemented by the
 * app's Hilt bases. A sub-interface, so Hilt's EntryPoints still find the component.
 */
public interface ComponentOwner extends GeneratedComponentManager<Object> {
}
