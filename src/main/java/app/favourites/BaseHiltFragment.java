/*
 * Abstract fragment base that lazily builds a dependency component, hands out its own context
 * object and inflater, and injects an analytics tracker into the favourites fragment once. Either
 * onAttach overload creates componentManager through ensureComponentManager and then runs
 * injectIfNeeded. injectIfNeeded reads generatedComponent, which creates componentCache under
 * componentLock on first use. getContext returns componentManager instead of the host context, and
 * onGetLayoutInflater clones the inflater around a new k_2. componentManager, hasFallbackContext
 * and injected are each set once and never reset.
 */
package app.favourites;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.base.ActivityComponentImpl;
import app.base.BaseFragment;
import app.components.ComponentOwner;
import app.tasks.AnalyticsTracker;
import app.util.MessageUtils;

import coroutines.ButtonLoadingUtils;

import com.fentera.fitness.ui.dashboard.profile.myfavourites.MyFavouritesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

public abstract class BaseHiltFragment extends BaseFragment implements ComponentOwner {
    /**
     * Created once from the host context by ensureComponentManager and returned by getContext;
     * onAttach(Activity) compares its activity with a later host.
     */
    public k_2 componentManager;

    /**
     * Set only together with componentManager; when true, getContext keeps returning
     * componentManager even after super.getContext() is null.
     */
    public boolean hasFallbackContext;

    public volatile FragmentComponentManager componentCache;

    public final Object componentLock = new Object();

    /**
     * Set to true before the component is read, so any later onAttach call skips injection.
     */
    public boolean injected = false;

    @MainThread
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        // On the first attach componentManager is still null, so the check passes; on a later
        // attach it passes only when the same activity comes back, otherwise checkState gets false
        // with the message below.
        k_2 contextManager = componentManager;
        MessageUtils.checkState(contextManager == null || FragmentComponentManager.findActivity(contextManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @MainThread
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @MainThread
    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater around a new k_2 built from it and this fragment, so views
        // inflated through it receive that object as their context.
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentCache == null) {
            synchronized (componentLock) {
                if (componentCache == null) {
                    componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentCache.generatedComponent();
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The casts require the component to be an ActivityComponentImpl and this instance to
            // be a MyFavouritesFragment; otherwise a ClassCastException is thrown.
            FavouritesInjector injector = (FavouritesInjector) generatedComponent();
            ((MyFavouritesFragment) this).fAConfig = (AnalyticsTracker) ((ActivityComponentImpl) injector).singletonComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the fallback flag false, callers get null, as for an unattached
        // fragment; otherwise the wrapper is created on demand and returned.
        if (super.getContext() == null && !hasFallbackContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        // Only the first call builds the wrapper and fixes the flag; later calls keep both, even
        // if the host context has changed.
        if (componentManager == null) {
            componentManager = new k_2(super.getContext(), this);
            hasFallbackContext = ButtonLoadingUtils.isContextFixDisabled(super.getContext());
        }
    }
}
