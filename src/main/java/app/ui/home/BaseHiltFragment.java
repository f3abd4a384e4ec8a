/*
 * Hilt injection base for HomeFragment. On attach it builds one component context wrapper around
 * the host context and injects fAConfig from the singleton component. getContext and
 * onGetLayoutInflater then hand out that wrapper, so inflated views and callers see the component
 * context. The fragment component manager is created lazily under a lock.
 */
package app.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.ActivityComponentImpl;
import app.base.BaseFragment;

import com.fentera.fitness.ui.dashboard.home.HomeFragment;

import app.tasks.AnalyticsTracker;

import component.ComponentOwner;

import coroutines.ButtonLoadingUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.util.MessageUtils;

/**
 * Hilt base of HomeFragment: wraps its context and injects its dependencies on attach.
 */
public abstract class BaseHiltFragment extends BaseFragment implements ComponentOwner {

    /**
     * Wrapper context built on the first attach and kept from then on, which is why a re-attach to
     * another activity is rejected.
     */
    public ContextWrapper componentManager;
    public boolean componentContextReady;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on a first attach, when no wrapper exists yet, or when the wrapper's activity is
        // this same activity; a different activity fails with the given message.
        MessageUtils.checkArgument(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads may run for one attach; the null check in
        // initializeComponentContext and the injected flag turn the second pass into a no-op.
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get a context wrapped for this fragment's component
        // instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager is built, and
        // the locked re-check stops two threads from each creating one.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, with no host context and no ready component context, this returns null
        // the way a plain fragment would.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextReady = ButtonLoadingUtils.isHiltContext(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the lookups, so a failure below is not retried on the next
            // attach.
            injected = true;
            // The cast requires the concrete subclass to be HomeFragment; any other subclass
            // throws ClassCastException.
            HomeFragment fragment = (HomeFragment) this;
            FragmentComponent fragmentComponent =
                    (FragmentComponent) generatedComponent();
            ActivityComponentImpl impl = (ActivityComponentImpl) fragmentComponent;
            fragment.fAConfig =
                    (AnalyticsTracker) impl.singletonComponent.analyticsTrackerProvider.get();
        }
    }
}
