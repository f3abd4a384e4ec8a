/*
 * Gives the firmware-update fragment a Dagger Hilt component and a wrapped context. Each onAttach
 * overload builds the context wrapper once, then runs a once-only injection step that fetches the
 * lazily created component. generatedComponent guards creation with a lock, and getContext and
 * onGetLayoutInflater hand out the wrapped context.
 */
package firmware;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import app.util.MessageUtils;

import com.fentera.fitness.ui.dashboard.devices.firmware.FirmwareUpdateFragment;

import coroutines.ButtonLoadingUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;

import injection.ComponentOwner;

public abstract class FirmwareUpdateFragmentBase extends BaseFragment implements ComponentOwner {
    /**
     * Created on the first attach, or on the first getContext call that has a host, and never
     * reset here; onAttach(Activity) checks new activities against it.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Computed together with the wrapper; when true, getContext returns the wrapper even while the
     * host context is null.
     */
    public boolean getContextFixEnabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // Attaching again to an activity other than the one the existing wrapper resolves to fails
        // the check.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            z = false;
        }
        MessageUtils.checkCondition(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before the component is fetched, so this step runs at most once even
        // when both overloads are called.
        if (!this.injectionDone) {
            this.injectionDone = true;
            // nothing is assigned; the casts only check the component and fragment types
            FirmwareUpdateFragment_GeneratedInjector injector = (FirmwareUpdateFragment_GeneratedInjector) generatedComponent();
            FirmwareUpdateFragment fragment = (FirmwareUpdateFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // This is the same once-only step as in the Activity overload, but this overload does
            // no activity check.
            FirmwareUpdateFragment_GeneratedInjector injector = (FirmwareUpdateFragment_GeneratedInjector) generatedComponent();
            FirmwareUpdateFragment fragment = (FirmwareUpdateFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override // injection.ComponentOwner
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: only the first caller past the lock
        // creates the manager, and later calls skip the lock.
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
        if (super.getContext() == null && !this.getContextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.getContextFixEnabled = ButtonLoadingUtils.shouldFixContext(super.getContext());
        }
    }
}
