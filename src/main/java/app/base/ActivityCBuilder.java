/*
 * Takes the activity, checks that it was set, then builds the activity-level component. The
 * component is built from the two parent components only, so the activity serves only as a
 * required input.
 */
package app.base;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder of the activity-level component (ViewModelComponent), handed to Hilt's
 * ActivityComponentManager by the activity-retained component.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public Activity activity;

    public ActivityCBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
        // checkNotNull makes a null activity fail here rather than later in build. Returning this
        // lets the setter and build be chained.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Throws if activity() was never called, so the setter must run first. The activity is not
        // passed on; the new component gets only the two parents.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ViewModelComponent(singletonComponent, activityRetainedComponent);
    }
}
