package dagger.hilt.android.internal.managers;

/**
 * Stand-in name: Hilt's ActivityComponentManager.ActivityComponentBuilderEntryPoint, which the
 * decompiled activity-retained component implements (Hilt casts the component to it).
 */
public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
