/*
 * Base for ZenraRexDetailsFragment that wires Hilt injection on attach. The first attach wraps the
 * base context in a FragmentContextWrapper, then fills the fragment's Bluetooth helper, DAOs and
 * analytics tracker from the generated components. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater into a wrapper, so inflated views see it too. The
 * injected3 flag makes injection run once per instance, although both onAttach overloads call it.
 */
package zenrarex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import coroutines.ButtonLoadingUtils;

import com.fentera.fitness.roomdb.UserProfileDao;
import com.fentera.fitness.roomdb.dao.ZenraRexDao;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.trainingprogramsdetails.ZenraRexDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;

import app.base.ActivityComponentImpl;
import app.base.ViewModelComponent;
import app.base.SingletonComponentImpl;
import app.tasks.AnalyticsTracker;
import bluetooth.permissions.BluetoothPermissionFragment;
import app.util.MessageUtils;

public abstract class InjectableFragment extends BluetoothPermissionFragment {
    /**
     * Created lazily on first need and reused afterwards. onAttach(Activity) checks that it still
     * belongs to the activity being attached.
     */
    public FragmentContextWrapper componentManager3;
    /**
     * Set from isGetContextFixDisabled. When true, getContext returns the wrapper even while
     * super.getContext is null.
     */
    public boolean contextAvailable;
    public boolean injected3 = false;

    /**
     * The null guard keeps the first wrapper for the fragment's lifetime. super.getContext is used
     * because calling this class's getContext would re-enter this method.
     */
    private void initComponentManager() {
        if (componentManager3 == null) {
            Context context = super.getContext();
            componentManager3 = new FragmentContextWrapper(context, this);
            contextAvailable = ButtonLoadingUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected3) {
            // Set before any lookup, so the second onAttach overload, called on the same attach,
            // does nothing.
            injected3 = true;
            // These casts assume this is a ZenraRexDetailsFragment and the component is a
            // FragmentComponentImpl. Any other subclass fails with ClassCastException.
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            ZenraRexDetailsFragment fragment = (ZenraRexDetailsFragment) this;
            fragment.bluetoothManagers = ViewModelComponent.createContextWrapper(component.viewModelComponent);
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            fragment.zenraRexDao = (ZenraRexDao) singletonComponent.zenraRexDaoProvider.get();
            fragment.userProfileDao = (UserProfileDao) singletonComponent.userProfileDaoProvider.get();
            fragment.fAConfig = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
        }
    }

    /**
     * Called when the fragment first gets attached to an activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is reattached to a different activity, because the wrapper and
        // the injected fields were built for the first one.
        MessageUtils.checkState(
                componentManager3 == null || FragmentComponentManager.findActivity(componentManager3) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // The wrapper is built before injection and after super.onAttach, so the base context
        // already exists.
        initComponentManager();
        injectIfNeeded();
    }

    /**
     * Called when the fragment gets attached to a context.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext is null. Unless contextAvailable is true, null is
        // returned instead of building a wrapper around a null context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initComponentManager();
        return componentManager3;
    }
}
