/*
 * Base class for AddDeviceFragment that lazily builds a k_2 component manager, returns it as the
 * fragment's context, and fills the fragment's injected fields once. H (taking an Activity) and I
 * (taking a Context) both call ensureComponentManager and then injectIfNeeded, so whichever runs
 * first does the work and later calls find it done. O and r send inflation and context lookups
 * through k_2 instances tied to this fragment.
 */
package adddevice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ActivityComponentImpl;
import app.base.ActivityModule;
import app.base.SingletonComponentImpl;
import app.devices.BleScanner;
import app.tasks.AnalyticsTracker;

import bluetooth.permissions.BluetoothPermissionFragment;

import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

public abstract class AddDeviceFragmentBase extends BluetoothPermissionFragment{
    public k_2 componentManager5;

    public boolean disableGetContextFix;

    public boolean injected5 = false;

    private void ensureComponentManager() {
        if (componentManager5 == null) {
            Context context = super.r();
            componentManager5 = new k_2(context, this);
            disableGetContextFix = ce.w_2.o(super.r());
        }
    }

    @Override
    public final void injectIfNeeded() {
        if (injected5) {return;}
        // The flag is set before the lookups, so a failing cast or provider still leaves it true
        // and the fields are not filled on a later call.
        injected5 = true;
        AddDeviceFragmentInjector injector = (AddDeviceFragmentInjector) generatedComponent();
        // This cast requires the concrete subclass to be AddDeviceFragment; any other subclass
        // throws ClassCastException here.
        AddDeviceFragment fragment = (AddDeviceFragment) this;
        ActivityComponentImpl activityComponent = ((ActivityComponentImpl) injector);
        fragment.bluetoothManagers = ActivityModule.createContextWrapper(activityComponent.viewModelComponent);
        SingletonComponentImpl singletonComponent = activityComponent.singletonComponent;
        fragment.bleScanner = (BleScanner)singletonComponent.bleScannerProvider.get();
        fragment.fAConfig = (AnalyticsTracker)singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void H(Activity activity) {
        super.H(activity);
        k_2 componentManager = componentManager5;
        // Passes x.g_2.n a condition that holds when no manager exists yet or the existing one was
        // built for this same activity, together with the retained-fragment message.
        x.g_2.n(componentManager == null || g_2.b(componentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater layoutInflater = super.O(bundle);
        // Each call wraps a new k_2 around the parent inflater, separate from componentManager5.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    @Override
    public final Context r() {
        // disableGetContextFix is only set when the manager is first built, so until then a
        // missing parent context makes this return null instead of building a manager.
        if (super.r() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager5;
    }
}
