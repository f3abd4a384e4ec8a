/*
 * Hilt base for the health data fragment. On attach it wraps the host context in a
 * FragmentContextWrapper, builds the fragment component lazily and injects the AnalyticsTracker
 * into the concrete fragment once. getContext and the layout inflater both return contexts built
 * on FragmentContextWrapper rather than the raw host context.
 */
package app.fitness.health;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fentera.fitness.ui.dashboard.healthdata.HealthDataFragment;

import app.base.BaseFragment;
import app.base.ActivityComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;
import app.tasks.AnalyticsTracker;
import app.util.MessageUtils;

public abstract class HealthDataFragmentBase extends BaseFragment implements bd.b_2 {
    /**
     * Created on the first call to c() with double-checked locking; volatile makes the published
     * instance visible to other threads.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean disableFragmentGetContext;
    public boolean injected = false;
    public FragmentContextWrapper componentManager;

    // Injects the fragment's dependencies once per instance
    public final void injectOnce() {
        // The flag is set before the lookup, so injection runs at most once even though both
        // onAttach overloads call this, and a failed lookup is not retried.
        if (!this.injected) {
            this.injected = true;
            // Assumes this instance is a HealthDataFragment and the entry point is an
            // ActivityComponentImpl; either cast fails otherwise.
            HealthDataFragmentEntryPoint entryPoint = (HealthDataFragmentEntryPoint) c();
            ((HealthDataFragment) this).analytics = (AnalyticsTracker) ((ActivityComponentImpl) entryPoint).singletonComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Attaching to a different activity fails this check, because the wrapper built on the
        // first attach keeps the old context.
        MessageUtils.check(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object c() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless disableFragmentGetContext was set earlier. Otherwise
        // it returns the wrapper, creating it on first use.
        if (super.getContext() == null && !this.disableFragmentGetContext) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    public final void initComponentContext() {
        if (this.componentManager == null) {
            // Created only once; later attaches reuse it. disableFragmentGetContext is computed at
            // the same time by ce.w_2.o from the raw context.
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.disableFragmentGetContext = ce.w_2.o(super.getContext());
        }
    }
}
