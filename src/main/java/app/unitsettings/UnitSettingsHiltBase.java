package app.unitsettings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.ActivityComponentImpl;
import app.base.BaseFragment;

import coroutines.w_2;

import com.fentera.fitness.ui.dashboard.accountsettings.unitsettings.UnitSettingsFragment;

import app.tasks.AnalyticsTracker;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

public abstract class UnitSettingsHiltBase extends BaseFragment implements bd.b_2 {
    public k_2 componentManager;
    public boolean contextFixed;
    public volatile g_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            UnitSettingsFragmentInjector injector = (UnitSettingsFragmentInjector) c();
            ((UnitSettingsFragment) this).unitHelper = (AnalyticsTracker) ((ActivityComponentImpl) injector).singletonComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void H(Activity activity) {
        s0 = true;
        k_2 contextWrapper = componentManager;
        // True on the first attach, when componentManager is null, or when g_2.b of it is the same
        // activity. Attaching again to another activity gets the message.
        x.g_2.n(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater inflater = super.O(bundle);
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    @Override
    public final Object c() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a g_2.
                if (generatedComponent == null) {
                    generatedComponent = new g_2(this);
                }
            }
        }
        return generatedComponent.c();
    }

    @Override
    public final ViewModelProvider.Factory g() {
        return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this, super.g());
    }

    @Override
    public final Context r() {
        if (super.r() == null && !contextFixed) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        // Runs once. Later calls keep the first componentManager whatever super.r() returns then,
        // and contextFixed comes from that same first context.
        if (componentManager == null) {
            Context context = super.r();
            componentManager = new k_2(context, this);
            contextFixed = w_2.o(super.r());
        }
    }
}
