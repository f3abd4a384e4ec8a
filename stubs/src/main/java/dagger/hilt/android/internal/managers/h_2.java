package dagger.hilt.android.internal.managers;

/**
 * Stand-in name: Hilt's FragmentComponentManager.FragmentComponentBuilderEntryPoint, which the
 * decompiled activity component implements (Hilt casts the component to it).
 */
public interface h_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
