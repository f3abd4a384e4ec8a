/*
 * Gathers the saved-state holder, then builds the activity-retained component from the singleton
 * component alone. The holder is checked but not handed to the component.
 */
package app.base;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builder of the activity-retained component, handed to Hilt's ActivityRetainedComponentManager
 * by the singleton component. The saved-state holder must be set before build().
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // A null holder is rejected at once here instead of surfacing in build. Returning this
        // allows chaining.
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public ActivityRetainedComponentImpl build() {
        // Throws unless savedStateHandleHolder() was called first, so the order is setter, then
        // build. The new component receives only singletonComponent.
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}
