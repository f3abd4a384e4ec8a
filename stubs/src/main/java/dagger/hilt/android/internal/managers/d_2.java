package dagger.hilt.android.internal.managers;

/**
 * Stand-in name: Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
 * which the decompiled singleton component implements (Hilt casts the component to it).
 */
public interface d_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
}
