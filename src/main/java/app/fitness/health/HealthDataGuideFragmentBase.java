/*
 * Hilt base for the health data guide fragment, with the same attach, context and component
 * handling as the health data fragment base. Attach wraps the host context, and the fragment
 * component is created lazily under a lock. Injection runs once per instance, but it only fetches
 * the entry point and calls getClass() on it, so no field is assigned. A null entry point would
 * throw NullPointerException at that call.
 */
package app.fitness.health;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fentera.fitness.ui.dashboard.healthdata.HealthDataGuideFragment;

import app.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;
import app.util.MessageUtils;

public abstract class HealthDataGuideFragmentBase extends BaseFragment implements bd.b_2 {
    /**
     * Built lazily by c(). Double-checked locking on componentLock keeps it to one instance per
     * fragment.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean disableFragmentGetContext;
    public boolean injected = false;
    public FragmentContextWrapper componentManager;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Fails if the fragment is attached to a second activity, since componentManager still
        // wraps the first activity's context.
        MessageUtils.check(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The flag is set before the lookup, so a failing lookup is not retried on the next
        // attach.
        if (!this.injected) {
            this.injected = true;
            HealthDataGuideFragmentEntryPoint entryPoint = (HealthDataGuideFragmentEntryPoint) c();
            // Throws ClassCastException if this instance is not a HealthDataGuideFragment.
            HealthDataGuideFragment healthDataGuideFragment = (HealthDataGuideFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            HealthDataGuideFragmentEntryPoint entryPoint = (HealthDataGuideFragmentEntryPoint) c();
            HealthDataGuideFragment healthDataGuideFragment = (HealthDataGuideFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that wraps the inflater and this fragment.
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
        // Returns null before attach unless disableFragmentGetContext is set; otherwise it returns
        // the wrapper, creating it if needed.
        if (super.getContext() == null && !this.disableFragmentGetContext) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    public final void initComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            // Computed once from the raw context, together with the wrapper.
            this.disableFragmentGetContext = ce.w_2.o(super.getContext());
        }
    }
}
