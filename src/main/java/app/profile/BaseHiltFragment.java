/*
 * Supplies the attach-time wiring for ProfileFragment. Each onAttach overload calls super first,
 * so super.getContext() is already set. It then lazily builds a k_2 wrapper around the host
 * context and runs a one-time injection that copies the analytics tracker from the generated
 * component into the fragment's fAConfig. After that, getContext and the layout inflater hand out
 * k_2 wrappers instead of the raw host context.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.ActivityComponentImpl;
import app.base.BaseFragment;
import app.tasks.AnalyticsTracker;

import com.fentera.fitness.ui.dashboard.profile.ProfileFragment;

import app.util.MessageUtils;

import components.ComponentOwner;

import coroutines.ButtonLoadingUtils;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

public abstract class BaseHiltFragment extends BaseFragment implements ComponentOwner {
    /**
     * Volatile so that the unlocked first read in generatedComponent sees a holder fully published
     * by another thread.
     */
    public volatile g_2 generatedComponentHolder;
    public final Object componentLock;
    /**
     * Set before the injection work, so a second onAttach call does not inject again.
     */
    public boolean injected;
    /**
     * Null until initializeComponentContext first runs and never replaced afterwards, which is why
     * onAttach(Activity) insists that a later attach uses the same activity.
     */
    public k_2 componentContext;
    public boolean hiltEnabled;

    public BaseHiltFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * The component must be both a ProfileFragmentInjector and an ActivityComponentImpl, and this
     * object must be a ProfileFragment; otherwise the casts throw ClassCastException.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ProfileFragmentInjector injector = (ProfileFragmentInjector) generatedComponent();
            ((ProfileFragment) this).fAConfig = (AnalyticsTracker) ((ActivityComponentImpl) injector).singletonComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 contextWrapper = this.componentContext;
        // On a repeated attach, this compares what g_2.b returns for the existing wrapper with the
        // new activity and fails with the quoted message if they differ.
        MessageUtils.checkCondition(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first null check skips the lock once the holder exists. The second check, made under
        // the lock, stops two threads that both saw null from each building a holder.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new g_2(this);
                }
            }
        }
        return this.generatedComponentHolder.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null when the host context is gone and hiltEnabled is false. Otherwise it makes
        // sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.hiltEnabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads hiltEnabled; later calls change
        // neither, even if the host context differs.
        if (this.componentContext == null) {
            this.componentContext = new k_2(super.getContext(), this);
            this.hiltEnabled = ButtonLoadingUtils.isHiltEnabled(super.getContext());
        }
    }
}
