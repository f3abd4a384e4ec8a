/*
 * Sets up Hilt injection for ChangePasswordFragment. On attach, it builds a context wrapper once
 * and then injects fAConfig once from the activity component. c() creates the component manager
 * lazily under a lock, and injection reads its component through c(), so fAConfig is only set
 * after onAttach. The casts tie this base to ChangePasswordFragment and an ActivityComponentImpl
 * component, and any other subclass or component type fails with a ClassCastException.
 */
package changepassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.ActivityComponentImpl;
import app.base.BaseFragment;
import app.tasks.AnalyticsTracker;

import coroutines.w_2;

import com.fentera.fitness.ui.auth.changepassword.ChangePasswordFragment;

import x.g_2;

public abstract class HiltFragmentBase extends BaseFragment implements bd.b_2 {
    public dagger.hilt.android.internal.managers.k_2 contextWrapper;
    public boolean contextWrapperReady;
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Injects the fragment's dependencies once
    public final void injectIfNeeded() {
        // The flag is set before the lookup, so if the provider throws, a later attach will not
        // retry the injection.
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) ((ChangePasswordFragmentInjector) c());
            ((ChangePasswordFragment) this).fAConfig = (AnalyticsTracker) activityComponentImpl.singletonComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = this.contextWrapper;
        // The condition holds on first attach, when no wrapper exists yet, or when g_2.b of the
        // existing wrapper is this same activity. Otherwise it is false and is passed along with
        // the message.
        g_2.n(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a k_2 built from the original inflater and this fragment, so
        // views inflated through it see that wrapped context.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object c() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built manager, and the second check inside the lock stops two threads from each creating
        // one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and the wrapper was never marked
        // ready. Otherwise the wrapper is built if needed and returned, even after
        // super.getContext() has become null.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // The wrapper is built once. Later calls keep it even if super.getContext() changes.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new dagger.hilt.android.internal.managers.k_2(context, this);
            this.contextWrapperReady = w_2.o(super.getContext());
        }
    }
}
