package wc;

/**
 * Stand-in name: Hilt's ActivityRetainedComponent, which the decompiled activity-retained
 * component implements (Hilt's ActivityRetainedComponentBuilder.build returns it).
 */
public interface ActivityRetainedComponent extends dagger.hilt.android.components.ActivityRetainedComponent {
}
