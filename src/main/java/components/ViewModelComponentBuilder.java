package components;

import androidx.lifecycle.SavedStateHandle;

import app.base.ActivityRetainedComponentImpl;
import app.base.SingletonComponentImpl;
import app.base.ViewModelComponent2;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;

import viewmodel.hilt.CloseableRegistry;

/**
 * Builder of the view-model component (ViewModelComponent2), one for each view model Hilt's
 * factory creates. The saved-state handle and the view model's lifecycle (or, for the app's own
 * factory, its closeable registry) are set before build().
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;
    public CloseableRegistry closeableRegistry;

    public ViewModelComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public ViewModelComponent2 build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelComponent2(singletonComponent, activityRetainedComponent);
    }
}
