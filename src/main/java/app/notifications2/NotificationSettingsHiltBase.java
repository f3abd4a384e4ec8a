/*
 * Base fragment that builds its dependency component lazily and, on first attach, puts an
 * AnalyticsTracker into the NotificationSettingsFragment subclass. Both onAttach overloads first
 * set up componentManager from the host context and then call injectIfNeeded. injectIfNeeded asks
 * c() for the component and takes the tracker from its singleton provider. getContext returns
 * componentManager, and the layout inflater is cloned with a k_2 built from it and this fragment.
 * The injected flag and the null checks make each step run once per instance.
 */
package app.notifications2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.ActivityComponentImpl;
import app.base.BaseFragment;

import coroutines.w_2;

import com.fentera.fitness.ui.dashboard.more.notificationsettings.NotificationSettingsFragment;

import app.tasks.AnalyticsTracker;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

public abstract class NotificationSettingsHiltBase extends BaseFragment implements bd.b_2 {
    public k_2 componentManager;
    public boolean contextFixed;
    public volatile g_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            NotificationSettingsFragmentInjector injector = (NotificationSettingsFragmentInjector) c();
            ((NotificationSettingsFragment) this).notificationHelper = (AnalyticsTracker) ((ActivityComponentImpl) injector).singletonComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 contextWrapper = componentManager;
        // The condition holds on the first attach, when componentManager is still null. It also
        // holds when g_2.b of componentManager is the same activity. The message covers the
        // remaining case, a second attach to a different activity.
        x.g_2.n(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    @Override
    public final Object c() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new g_2(this);
                }
            }
        }
        // Double-checked locking: the volatile field and componentLock make concurrent first calls
        // build a single g_2. Later calls skip the lock.
        return generatedComponent.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach super.getContext() is null, so this returns null unless contextFixed was
        // set by an earlier attach.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        // Created once. Later calls keep the first wrapper, whatever super.getContext() returns then.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new k_2(context, this);
            contextFixed = w_2.o(super.getContext());
        }
    }
}
