package dagger.hilt.android.internal.managers;

/**
 * Stand-in name: Hilt's ServiceComponentManager.ServiceComponentBuilderEntryPoint, which the
 * decompiled singleton component implements (Hilt casts the component to it).
 */
public interface i_2 extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
}
