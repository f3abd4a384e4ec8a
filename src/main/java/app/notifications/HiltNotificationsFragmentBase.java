/*
 * Base class for the notifications fragment that supplies its component, a context wrapped in
 * componentManager and, on attach, the analytics tracker. Both onAttach overloads call inject()
 * and then injectFragment(), which reads the component from c() and assigns fAConfig only once.
 * c() builds componentSupplier lazily under componentLock. getContext() and onGetLayoutInflater
 * hand out componentManager-based contexts rather than the framework one.
 */
package app.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.ActivityComponentImpl;
import app.tasks.AnalyticsTracker;
import com.fentera.fitness.ui.dashboard.home.notifications.NotificationsFragment;

public abstract class HiltNotificationsFragmentBase extends BaseFragment implements bd.b_2 {
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    public volatile dagger.hilt.android.internal.managers.g_2 componentSupplier;
    public final Object componentLock = new Object();
    public boolean disableGetContext;
    public boolean injected;

    public HiltNotificationsFragmentBase() {
        this.injected = false;
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The cast chain assumes the component is an ActivityComponentImpl; any other
            // implementation fails with ClassCastException before fAConfig is set, and since
            // injected is already true, no later attach retries.
            NotificationsFragmentComponent component = (NotificationsFragmentComponent) c();
            ((NotificationsFragment) this).fAConfig = (AnalyticsTracker) ((ActivityComponentImpl) component).singletonComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = componentManager;
        // Passes before the first inject() or when the existing componentManager still maps to
        // this activity.
        x.g_2.n(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater frameworkLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return frameworkLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(frameworkLayoutInflater, this));
    }

    @Override
    public final Object c() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // supplier exists.
        if (componentSupplier == null) {
            synchronized (componentLock) {
                if (componentSupplier == null) {
                    componentSupplier = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentSupplier.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null after detach unless disableGetContext is set.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        inject();
        return componentManager;
    }

    public final void inject() {
        if (componentManager == null) {
            // Created once from the framework context; inject() does nothing on every later call.
            componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            disableGetContext = ce.w_2.o(super.getContext());
        }
    }
}
