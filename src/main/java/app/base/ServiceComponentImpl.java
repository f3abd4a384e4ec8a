package app.base;

import bd.GeneratedComponent;

import app.minedex.MinedexComponent;

/**
 * Service-level component for MinedexComponent; it keeps only the singleton component.
 */
public final class ServiceComponentImpl implements MinedexComponent, GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
