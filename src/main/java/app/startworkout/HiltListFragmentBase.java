/*
 * Attaches a StartWorkOutFragment to its injection graph. Each onAttach overload first builds a
 * k_2 context wrapper around the base context, then injectIfNeeded fills four fields of the
 * fragment from the component returned by c(). getContext hands out that same wrapper, and the
 * layout inflater is cloned into a fresh k_2 tied to this fragment.
 */
package app.startworkout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ActivityComponentImpl;
import app.base.SingletonComponentImpl;
import app.base.ViewModelComponent;

import app.tasks.AnalyticsTracker;

import bd.GeneratedComponent;

import bluetooth.permissions.BluetoothPermissionFragment;

import coroutines.w_2;

import com.fentera.fitness.roomdb.UserProfileDao;
import com.fentera.fitness.roomdb.dao.ZenraRexDao;
import com.fentera.fitness.ui.dashboard.browse.torvarel.StartWorkOutFragment;

public abstract class HiltListFragmentBase extends BluetoothPermissionFragment {
    /**
     * Holds the k_2 context wrapper despite its name; it is built once in initComponentManager and
     * returned by getContext.
     */
    public dagger.hilt.android.internal.managers.k_2 componentManager2;
    public boolean injected2;
    /**
     * Set from w_2.o on the base context; lets getContext return the wrapper when the base context
     * is null.
     */
    public boolean contextInjected;

    public HiltListFragmentBase() {
        this.injected2 = false;
    }

    @Override
    public final void injectIfNeeded() {
        // The flag is raised before any lookup, so later attaches return here at once and
        // injection runs a single time per instance.
        if (!this.injected2) {
            this.injected2 = true;
            GeneratedComponent component = (GeneratedComponent) c();
            StartWorkOutFragment fragment = (StartWorkOutFragment) this;
            // c() must return an ActivityComponentImpl or this cast fails. The Bluetooth managers
            // come from the view-model component, and the two DAOs and the tracker come from the
            // singleton component's providers.
            ActivityComponentImpl activity = (ActivityComponentImpl) component;
            fragment.bluetoothManagers = ViewModelComponent.createContextWrapper(activity.viewModelComponent);
            SingletonComponentImpl singletonComponentImpl = activity.singletonComponent;
            fragment.zenraRexDao = (ZenraRexDao) singletonComponentImpl.zenraRexDaoProvider.get();
            fragment.userProfileDao = (UserProfileDao) singletonComponentImpl.userProfileDaoProvider.get();
            fragment.faConfig = (AnalyticsTracker) singletonComponentImpl.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 componentManager = this.componentManager2;
        x.g_2.n(componentManager == null || dagger.hilt.android.internal.managers.g_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the same-context check, so that check sees the wrapper left by an earlier
        // attach, not one built now.
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no base context and contextInjected is false;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentManager();
        return this.componentManager2;
    }

    private void initComponentManager() {
        if (this.componentManager2 == null) {
            Context context = super.getContext();
            this.componentManager2 = new dagger.hilt.android.internal.managers.k_2(context, this);
            this.contextInjected = w_2.o(super.getContext());
        }
    }
}
