/*
 * Base for DevicesFragment that wires in its dependencies once on attach. The first attach creates
 * a k_2 from the host context, and getContext then returns that k_2 in place of the host context.
 * injectIfNeeded fills bluetoothManagers, bleScanner and analyticsConfig from the activity and
 * singleton components. Layout inflaters are cloned into a new k_2 as well.
 */
package app.devices;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ActivityComponentImpl;
import app.base.SingletonComponentImpl;
import app.base.ViewModelComponent;
import app.tasks.AnalyticsTracker;

import bluetooth.permissions.BluetoothPermissionFragment;

import com.fentera.fitness.ui.dashboard.devices.DevicesFragment;

public abstract class HiltDevicesFragment extends BluetoothPermissionFragment {
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    /**
     * Set from ce.w_2.o on the host context when the manager is created, and getContext consults
     * it only when the host context is null.
     */
    public boolean contextFlag;
    public boolean injected = false;

    private void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new dagger.hilt.android.internal.managers.k_2(context, this);
            this.contextFlag = ce.w_2.o(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with no host context and the flag unset, callers get null instead of a
        // manager.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the injection work, so a second attach does not inject again.
            this.injected = true;
            DevicesFragmentInjector injector = (DevicesFragmentInjector)c();
            // This cast ties the base to DevicesFragment, and any other subclass fails here with
            // ClassCastException.
            DevicesFragment fragment = (DevicesFragment)this;
            ActivityComponentImpl component = (ActivityComponentImpl)injector;
            fragment.bluetoothManagers = ViewModelComponent.createContextWrapper(component.viewModelComponent);
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            fragment.bleScanner = (BleScanner)singletonComponent.bleScannerProvider.get();
            fragment.analyticsConfig = (AnalyticsTracker)singletonComponent.analyticsTrackerProvider.get();
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 manager = this.componentManager;
        // Passes only when no manager exists yet or g_2.b of it is this activity, and otherwise
        // fails with the message shown.
        x.g_2.n(manager == null || dagger.hilt.android.internal.managers.g_2.b(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }
}
