package base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.ActivityComponentImpl;
import app.base.BaseFragment;
import app.tasks.AnalyticsTracker;

import com.fentera.fitness.ui.dashboard.language.LanguageSettingsFragment;

import coroutines.w_2;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

/**
 * Hilt base of the language settings screen: creates the context wrapper and the component on
 * demand, injects the fragment's tracker at most once, and hides the bottom bar while the screen
 * is shown (a sub-screen of More, like account settings and about).
 */
public abstract class LanguageFragmentBase extends BaseFragment implements bd.b_2 {
    public k_2 componentManager;
    public boolean contextFixed;
    public volatile g_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) c();
            ((LanguageSettingsFragment) this).fAConfig = (AnalyticsTracker) component.singletonComponent.analyticsTrackerProvider.get();
        }
    }

    /** The screen came to the front: the bottom bar gives way to the screen. */
    public final void onScreenEnter() {
        hideBottomBar();
    }

    /** The screen left the front: the bottom bar comes back. */
    public final void onScreenExit() {
        showBottomBar();
    }

    @Override
    public final void H(Activity activity) {
        s0 = true;
        k_2 contextWrapper = componentManager;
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
        if (componentManager == null) {
            Context context = super.r();
            componentManager = new k_2(context, this);
            contextFixed = w_2.o(super.r());
        }
    }
}
