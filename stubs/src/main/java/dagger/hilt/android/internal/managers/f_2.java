package dagger.hilt.android.internal.managers;

/**
 * Stand-in name: Hilt's ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, which
 * the decompiled activity-retained component implements (Hilt casts the component to it).
 */
public interface f_2 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
}
