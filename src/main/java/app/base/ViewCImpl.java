package app.base;

import bd.GeneratedComponent;

/** View-level component: keeps the singleton and activity-level components it was built from. */
public final class ViewCImpl implements dagger.hilt.android.components.ViewComponent, GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;
    public final ViewModelComponent viewModelComponent;

    public ViewCImpl(SingletonComponentImpl singletonComponent, ViewModelComponent viewModelComponent) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
    }
}
