package injection;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stand-in name: Hilt's GeneratedComponentManager, implemented by the app's Hilt fragment bases
 * (generatedComponent under its real name).
 */
public interface ComponentOwner extends GeneratedComponentManager<Object> {
}
