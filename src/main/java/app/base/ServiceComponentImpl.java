package app.base;

import bd.GeneratedComponent;

/**
 * Service-level component for MinedexComponent; it keeps only the singleton component.
 */
public final class ServiceComponentImpl implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
