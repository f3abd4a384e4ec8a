/*
 * Gives the devices fragment its dependency component and its own context. The component manager
 * is created lazily under a lock in c, and injectIfNeeded reads the analytics tracker from that
 * component into fAConfig. Both onAttach overloads build componentContext before injecting, and
 * getContext then hands out that context in place of the base one. The layout inflater is cloned
 * with a k_2 context, so inflated views use it too.
 */
package app.beldevio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.ActivityComponentImpl;
import app.base.BaseFragment;
import app.util.MessageUtils;
import app.tasks.AnalyticsTracker;

import coroutines.w_2;

import com.fentera.fitness.ui.dashboard.devices.beldevio.BeldeVioFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

/**
 * Sets up the Hilt component context of the compatible devices fragment and injects its dependencies.
 */
public abstract class BeldeVioFragmentBase extends BaseFragment implements bd.b_2 {
    public k_2 componentContext;
    public boolean componentContextInjected;
    public volatile g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean componentInjected = false;

    /**
     * The body runs only while componentContext is null, so later attaches reuse the first
     * instance and its componentContextInjected flag.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new k_2(super.getContext(), this);
            this.componentContextInjected = w_2.o(super.getContext());
        }
    }

    /**
     * The flag is set before the lookup, so injection happens at most once per instance although
     * both onAttach overloads call this; the cast requires this object to be a BeldeVioFragment.
     */
    public final void injectIfNeeded() {
        if (!this.componentInjected) {
            this.componentInjected = true;
            BeldeVioFragmentInjector injector = (BeldeVioFragmentInjector) c();
            ((BeldeVioFragment) this).fAConfig = (AnalyticsTracker) ((ActivityComponentImpl) injector).singletonComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking: the volatile field lets the outer check skip the lock once the
        // manager exists, and the inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and componentContextInjected is false;
        // otherwise it builds componentContext on demand and returns it.
        if (super.getContext() == null && !this.componentContextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 contextWrapper = this.componentContext;
        // On a first attach componentContext is null and the check passes; on a later attach the
        // stored context is compared with the new activity through g_2.b.
        MessageUtils.checkState(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new k_2(inflater, this));
    }
}
