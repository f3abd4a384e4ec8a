package bd;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stand-in name: Hilt's GeneratedComponentManager, implemented by the app's Hilt fragment bases
 * overriding the minified c (generatedComponent). Hilt calls the real name, which hands on to c.
 */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object c();

    @Override
    default Object generatedComponent() {
        return c();
    }
}
