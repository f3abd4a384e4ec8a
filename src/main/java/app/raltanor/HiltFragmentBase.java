/*
 * A fragment base that lazily builds a Hilt context wrapper and component manager for the RaltaNor
 * fragment. Both onAttach overloads create the wrapper before anything else and then run a
 * one-time cast of the generated component and of the fragment. getContext and the layout inflater
 * expose the wrapper instead of the raw host context. The component manager is shared state,
 * created under a lock on first use.
 */
package app.raltanor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.di.ComponentOwner;
import app.util.MessageUtils;

import coroutines.ButtonLoadingUtils;

import com.fentera.fitness.ui.dashboard.more.inviteuser.raltanor.RaltaNorFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;

public abstract class HiltFragmentBase extends BaseFragment
    implements ComponentOwner {

    /**
     * Created once by ensureComponentManager and returned by getContext, so every context handed
     * out is this wrapper.
     */
    public FragmentContextWrapper componentManager;

    /**
     * Volatile so that the double-checked locking in getGeneratedComponent never hands another
     * thread a half-built manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentLock = new Object();

    /**
     * Recorded when the wrapper is built, so getContext can still return the wrapper after the
     * host context is gone.
     */
    public boolean componentContextSet;

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context parentContext = componentManager;
        // Passes on the first attach, when the wrapper is null, or when the wrapper's activity is
        // this same activity; a retained fragment moved to a new activity fails here.
        MessageUtils.checkState(
            parentContext == null || FragmentComponentManager.findActivity(parentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        ensureComponentManager();
        // The injected flag keeps the cast from repeating when both onAttach overloads run during
        // one attach.
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and the fragment type are checked.
            RaltaNorFragmentInjector injector = (RaltaNorFragmentInjector) getGeneratedComponent();
            RaltaNorFragment fragment = (RaltaNorFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            RaltaNorFragmentInjector injector = (RaltaNorFragmentInjector) getGeneratedComponent();
            RaltaNorFragment fragment = (RaltaNorFragment) this;
            injector.getClass();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned =
            super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive the wrapper as their context, matching what
        // getContext returns.
        return cloned.cloneInContext(new FragmentContextWrapper(cloned, this));
    }

    @Override
    public final Object getGeneratedComponent() {
        // Checked once without the lock for speed and again inside it, so two threads racing here
        // build only one manager.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this,
            super.getDefaultViewModelProviderFactory());
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Null only when there is no host context and the wrapper was not marked valid; otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !componentContextSet) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    public final void ensureComponentManager() {
        // Built only on the first call; later calls, even after a reattach, keep the first
        // wrapper.
        if (componentManager == null) {
            Context parentContext = super.getContext();
            componentManager = new FragmentContextWrapper(parentContext, this);
            componentContextSet =
                ButtonLoadingUtils.isValidContext(super.getContext());
        }
    }
}
