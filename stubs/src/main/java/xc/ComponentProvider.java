package xc;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Stand-in name: Hilt's FragmentGetContextFix.FragmentGetContextFixEntryPoint, which the decompiled
 * singleton component implements (Hilt casts the component to it).
 */
public interface ComponentProvider extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
