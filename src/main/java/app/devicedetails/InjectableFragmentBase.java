/*
 * Adds Hilt dependency injection to the device details fragment. On attach it builds a k_2 object
 * around the host context. It then fills the fragment's analytics tracker and device settings DAO
 * from the singleton component, once per instance. The g_2 component manager is created lazily
 * under a lock. getContext and the layout inflater both hand out the k_2 object instead of the
 * host's own context.
 */
package app.devicedetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fentera.fitness.roomdb.dao.UserDeviceSettingsDao;
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment;

import app.base.ActivityComponentImpl;
import app.base.BaseFragment;
import app.base.SingletonComponentImpl;
import hilt.ComponentOwner;
import app.tasks.AnalyticsTracker;
import coroutines.ButtonLoadingUtils;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;
import app.util.MessageUtils;

public abstract class InjectableFragmentBase extends BaseFragment implements ComponentOwner {
    /**
     * Set from isValidContext on the first init; while true, getContext still builds and returns
     * the k_2 object even when the host context is null.
     */
    public boolean contextFlag;
    /**
     * Built once by initComponentManager and then reused; getContext returns it as the fragment's
     * Context.
     */
    public k_2 componentManager;
    public final Object lock = new Object();
    /**
     * volatile so the unlocked first null check in generatedComponent never sees a half-built
     * object.
     */
    public volatile g_2 generatedComponentManager;
    public boolean injectionDone = false;

    // Injects the fragment's dependencies once from the generated component.
    public final void injectFragment() {
        // The flag is set before the fields are filled, so the second onAttach path or a later
        // attach does nothing.
        if (!this.injectionDone) {
            this.injectionDone = true;
            // The cast means this base works only for DeviceDetailsFragment; any other subclass
            // throws ClassCastException here.
            final DeviceDetailsFragment fragment = (DeviceDetailsFragment) this;
            // The generated component must be an ActivityComponentImpl; its singletonComponent
            // supplies both providers.
            SingletonComponentImpl parentComponent = ((ActivityComponentImpl) ((FragmentEntryPoint) generatedComponent())).singletonComponent;
            fragment.faConfig = (AnalyticsTracker) parentComponent.analyticsTrackerProvider.get();
            fragment.userDeviceSettingsDao = (UserDeviceSettingsDao) parentComponent.userDeviceSettingsDaoProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 componentContextWrapper = this.componentManager;
        // A repeat attach is accepted only when the existing k_2 object maps, through g_2.b, to
        // this same activity; otherwise checkState fails with the given message.
        MessageUtils.checkState(componentContextWrapper == null || g_2.b(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The manager is built before injection, matching the Context overload below.
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater is bound to a new k_2 object wrapping the original, so views
        // inflated here get that object as their context.
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each creating a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new g_2(this);
                }
            }
        }
        return this.generatedComponentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host has no context and contextFlag is false; otherwise it
        // makes sure the manager exists and returns it.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public final void initComponentManager() {
        // Only the first call builds; later calls keep the first k_2 object and the first
        // contextFlag, even if the host context has changed.
        if (this.componentManager == null) {
            this.componentManager = new k_2(super.getContext(), this);
            this.contextFlag = ButtonLoadingUtils.isValidContext(super.getContext());
        }
    }
}
