package app.base;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder of the view-level component, handed to Hilt's ViewComponentManager by the
 * activity-level component. No view of the app is injected, so the component holds only its
 * parents.
 */
public final class ViewCBuilder implements ViewComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ViewModelComponent viewModelComponent;
    public View view;

    public ViewCBuilder(SingletonComponentImpl singletonComponent, ViewModelComponent viewModelComponent) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
    }

    @Override
    public ViewCBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewCImpl build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewCImpl(singletonComponent, viewModelComponent);
    }
}
