/*
 * Takes the service, checks that it was set, then builds the service component from the singleton
 * component alone.
 */
package app.base;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder of the service component, handed to Hilt's ServiceComponentManager by the singleton
 * component.
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public Service service;

    public ServiceCBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceCBuilder service(Service service) {
        // Rejects a null service immediately and returns the builder for chaining.
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponentImpl build() {
        // Throws unless service() was called before build(). The service is not passed to the
        // component.
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceComponentImpl(singletonComponent);
    }
}
