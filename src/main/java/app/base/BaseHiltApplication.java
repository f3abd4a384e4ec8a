/*
 * Application base that creates its component manager when the instance is built. On the first
 * onCreate it fetches the component and casts it and itself to their concrete types, and only then
 * runs the superclass's onCreate.
 */
package app.base;

import android.app.Application;

import com.fentera.fitness.core.FenteraApp;

import dagger.hilt.android.internal.managers.g_2;

import hilt.ComponentOwner;

import suppliers.ComponentSupplier;

public abstract class BaseHiltApplication extends Application
        implements ComponentOwner {

    public final g_2 componentManager =
            new g_2(new ComponentSupplier(6, this));

    @Override
    public final Object generatedComponent() {
        return componentManager.c();
    }

    public boolean injected = false;

    @Override
    public void onCreate() {
        // The injected flag limits the fetch to one per instance, even if onCreate is called
        // again.
        if (!injected) {
            injected = true;
            RepositoryFlow repositoryFlow =
                    (RepositoryFlow) generatedComponent();
            FenteraApp app = (FenteraApp) (Application) this;
            // Only checks that the component is present; nothing is injected here.
            repositoryFlow.getClass();
        }
        super.onCreate();
    }

}
