/*
 * Wires Hilt dependency injection into MyActivityFragment as its base class. On attach it wraps
 * the fragment's context in a FragmentContextWrapper and then injects once, setting the fragment's
 * analytics tracker from the singleton component. getContext and the layout inflater both hand out
 * the wrapped context. generatedComponent creates the component manager lazily under a lock, and
 * the default view-model factory is routed through ViewModelStoreHelper.
 */
package dashboard.myactivity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.camera.extensions.internal.sessionprocessor.ViewModelStoreHelper;
import androidx.lifecycle.ViewModelProvider;

import app.base.ActivityComponentImpl;
import app.base.BaseFragment;
import hilt.ComponentOwner;
import app.util.MessageUtils;
import app.tasks.AnalyticsTracker;
import coroutines.ButtonLoadingUtils;

import com.fentera.fitness.ui.dashboard.home.myactivity.MyActivityFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;

public abstract class HiltMyActivityFragment extends BaseFragment implements ComponentOwner {
    public FragmentContextWrapper componentContext;
    /**
     * When true, getContext returns the stored wrapper even after the fragment's own context has
     * gone null.
     */
    public boolean disableGetContextFix;
    /**
     * volatile together with componentLock gives double-checked locking, so only one manager is
     * created even if several threads ask for it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFragment, and this flag limits injection to the first
     * call.
     */
    public boolean injected = false;

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // The cast of this assumes MyActivityFragment is the only subclass; any other subclass
            // would fail here with ClassCastException.
            MyActivityFragmentInjector component = (MyActivityFragmentInjector) generatedComponent();
            ((MyActivityFragment) this).fAConfig = (AnalyticsTracker) ((ActivityComponentImpl) component).singletonComponent.analyticsTrackerProvider.get(); // Triggers injection for MyActivityFragment
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        FragmentContextWrapper hiltContext = componentContext;
        // A repeat attach is accepted only if it is to the same activity the existing wrapper was
        // built for.
        MessageUtils.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once from the base context, and later attaches reuse it.
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = new FragmentContextWrapper(base, this);
            disableGetContextFix = ButtonLoadingUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper so views inflated for this fragment see the Hilt
        // context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Once the fragment's own context is null it returns null, unless the fix is disabled, in
        // which case the old wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's default factory is passed through ViewModelStoreHelper, which returns the
        // factory actually used.
        return ViewModelStoreHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
