package ui.about;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.ActivityComponentImpl;
import app.base.BaseFragment;

import coroutines.ButtonLoadingUtils;

import com.fentera.fitness.roomdb.UserProfileDao;
import com.fentera.fitness.ui.dashboard.more.about.AboutAppFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import hilt.ComponentOwner;

import app.util.MessageUtils;

public abstract class BaseAboutAppFragment extends BaseFragment
        implements ComponentOwner {

    /**
     * Volatile, with double-checked locking in generatedComponent, so at most one manager is
     * created even when threads race.
     */
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.c();
    }

    public k_2 componentContext;
    public boolean contextWrapped;

    @Override
    public final void H(Activity activity) {
        s0 = true;
        // The check passes when no wrapper exists yet, or when g_2.b of the existing wrapper is
        // this same activity. A later call with a different activity fails.
        MessageUtils.checkState(
                componentContext == null
                        || g_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            Context context = super.r();
            componentContext = new k_2(context, this);
            // contextWrapped records the result of the check on the superclass context at wrapping
            // time; r later uses it when the superclass context is null.
            contextWrapped = ButtonLoadingUtils.isContextWrapped(super.r());
        }
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        initContextWrapper();
        injectOnce();
    }

    public final void injectOnce() {
        if (!injected) {
            injected = true;
            AboutAppInjector component =
                    (AboutAppInjector) generatedComponent();
            AboutAppFragment fragment = (AboutAppFragment) this;
            // Throws ClassCastException if the component is not an ActivityComponentImpl;
            // otherwise the DAO comes from its singleton component's provider.
            UserProfileDao userProfileDao = (UserProfileDao) ((ActivityComponentImpl) component)
                    .singletonComponent.userProfileDaoProvider.get();
            fragment.userProfileDao = userProfileDao;
        }
    }

    @Override
    public final LayoutInflater O(Bundle savedInstanceState) {
        LayoutInflater inflater = super.O(savedInstanceState);
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory g() {
        return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this, super.g());
    }

    @Override
    public final Context r() {
        // Example: before any attach, super.r() is null and contextWrapped is false, so null is
        // returned. If the wrapper was built from a context that passed the check, the wrapper is
        // still returned after super.r() becomes null.
        if (super.r() == null && !contextWrapped) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public boolean injected = false;
}
