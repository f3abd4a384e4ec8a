/*
 * Base activity that lazily builds one component manager per instance and hands out the object
 * that manager produces as this activity's component. Its constructor registers an
 * ActivityInitListener whose second argument depends on kind. injectOnce fetches the component at
 * most once per instance, casting it and the activity to their concrete types. g wraps the
 * superclass's view-model factory.
 */
package app.base;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.fentera.fitness.ui.MainActivity;

import dagger.hilt.android.internal.managers.b_2;

import hilt.ComponentOwner;

import injection.MainActivityInjector;

import listeners.ActivityInitListener;

public abstract class BaseHiltActivity extends androidx.appcompat.app.a_2
        implements ComponentOwner {

    public final int kind;

    /**
     * Volatile so that the double-checked creation in getComponentManager gives other threads a
     * fully built manager.
     */
    public volatile b_2 componentManager;
    public final Object componentLock = new Object();

    public final b_2 getComponentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new b_2((Activity) this);
                }
            }
        }
        return componentManager;
    }

    public boolean injected = false;

    public final void registerInjection() {
        switch (kind) {
            case 0:
                this.p(new ActivityInitListener(this, 1));
                return;
            default:
                this.p(new ActivityInitListener(this, 2));
                return;
        }
    }

    public BaseHiltActivity(int kind) {
        super();
        // kind must be assigned before registerInjection runs, because that method reads it: kind
        // 0 gives the listener 1, and any other value gives it 2.
        this.kind = kind;
        registerInjection();
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            MainActivityInjector component = (MainActivityInjector) generatedComponent();
            // These casts throw ClassCastException if the component is not a MainActivityInjector
            // or this instance is not a MainActivity.
            MainActivity activity = (MainActivity) this;
            // Only checks that the component is present; nothing is injected here.
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (kind) {
            case 0:
                return getComponentManager().c();
            default:
                return getComponentManager().c();
        }
    }

    @Override
    public final ViewModelProvider.Factory g() {
        switch (kind) {
            case 0:
                return androidx.camera.extensions.internal.sessionprocessor.c_2.g(this, super.g());
            default:
                return androidx.camera.extensions.internal.sessionprocessor.c_2.g(this, super.g());
        }
    }
}
