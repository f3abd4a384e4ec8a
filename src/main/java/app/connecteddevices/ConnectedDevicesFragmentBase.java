/*
 * Base for ConnectedDevicesFragment that hooks it into Hilt. getContext returns a wrapping k_2
 * context that is built once from the host context, and layout inflaters are cloned onto a new k_2
 * wrapper. c() lazily creates a g_2 holder, and its c() result is cast to
 * ConnectedDevicesFragmentInjector during attach. The injected flag is shared by both onAttach
 * overloads, so that step runs only on the first attach.
 */
package app.connecteddevices;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import coroutines.w_2;

import com.fentera.fitness.ui.dashboard.browse.torvarel.connecteddevices.ConnectedDevicesFragment;

public abstract class ConnectedDevicesFragmentBase extends BaseFragment implements bd.b_2 {

    public dagger.hilt.android.internal.managers.k_2 fragmentComponentManager;
    /**
     * Set from the host context when the wrapper is created. getContext uses it to decide whether
     * to hand out the wrapper while the fragment has no host context.
     */
    public boolean contextFixed;
    public volatile dagger.hilt.android.internal.managers.g_2 activityComponentManager;
    /**
     * Guards the one-time creation of activityComponentManager in c().
     */
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 fragmentComponentManager2 = this.fragmentComponentManager;
        // Passes only if no wrapper exists yet, or if g_2.b of the existing wrapper returns this
        // same activity. The message describes the failure for a fragment reattached with a
        // different Context.
        x.g_2.n(fragmentComponentManager2 == null || dagger.hilt.android.internal.managers.g_2.b(fragmentComponentManager2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Injection only resolves the generated component; nothing is assigned here
            ConnectedDevicesFragmentInjector injector = (ConnectedDevicesFragmentInjector) c();
            ConnectedDevicesFragment fragment = (ConnectedDevicesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ConnectedDevicesFragmentInjector injector = (ConnectedDevicesFragmentInjector) c();
            ConnectedDevicesFragment fragment = (ConnectedDevicesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater O = super.onGetLayoutInflater(bundle);
        return O.cloneInContext(new dagger.hilt.android.internal.managers.k_2(O, this));
    }

    /**
     * Double-checked creation. The volatile read skips the lock once the holder exists, and the
     * second null check inside the lock stops two threads from each creating one.
     */
    @Override
    public final Object c() {
        if (this.activityComponentManager == null) {
            synchronized (this.lock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.activityComponentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and contextFixed is false.
        // Otherwise it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initComponentManager();
        return this.fragmentComponentManager;
    }

    public final void initComponentManager() {
        // Runs once. Later calls keep the first wrapper even if the host context changes.
        if (this.fragmentComponentManager == null) {
            Context context = super.getContext();
            this.fragmentComponentManager = new dagger.hilt.android.internal.managers.k_2(context, this);
            this.contextFixed = w_2.o(super.getContext());
        }
    }
}
