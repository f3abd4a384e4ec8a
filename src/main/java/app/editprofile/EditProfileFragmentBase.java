/*
 * Gives the edit-profile fragment a Dagger Hilt component and a wrapped context. Either onAttach
 * overload builds the context wrapper once and then injects once. The component manager is created
 * lazily under a lock, and getContext and the layout inflater hand out the wrapped context.
 */
package app.editprofile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.ActivityComponentImpl;
import app.base.BaseFragment;

import app.util.MessageUtils;

import com.fentera.fitness.ui.auth.editprofile.EditProfileFragment;

import coroutines.ButtonLoadingUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;

import app.tasks.AnalyticsTracker;

import injection.ComponentOwner;

public abstract class EditProfileFragmentBase extends BaseFragment implements ComponentOwner {
    /**
     * Volatile so the double-checked creation in generatedComponent makes a fully built manager
     * visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    public boolean getContextFixEnabled;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so injection runs only once even when onAttach is called again or both
     * overloads run.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // A wrapper from an earlier attach must resolve to this same activity; attaching to a
        // different one fails the check below.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            z = false;
        }
        MessageUtils.checkCondition(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated for this fragment get a FragmentContextWrapper as
        // their context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override // injection.ComponentOwner
    public final Object generatedComponent() {
        // The outer test skips the lock once the manager exists; the inner test stops two threads
        // from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and getContextFixEnabled is false; when
        // that flag is true, the earlier wrapper is returned even without a host.
        if (super.getContext() == null && !this.getContextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    public final void initializeComponentContext() {
        // Built once and never reset here; the activity check in onAttach compares against it.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.getContextFixEnabled = ButtonLoadingUtils.shouldFixContext(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Assumes the concrete fragment is an EditProfileFragment and the component is an
            // ActivityComponentImpl; the tracker comes from its singleton provider.
            EditProfileFragment_GeneratedInjector injector = (EditProfileFragment_GeneratedInjector) generatedComponent();
            ((EditProfileFragment) this).fAConfig = (AnalyticsTracker) ((ActivityComponentImpl) injector).singletonComponent.analyticsTrackerProvider.get();
        }
    }
}
