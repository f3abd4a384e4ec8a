/*
 * Base class that gives the announcement details fragment its component and its context. inject()
 * builds componentManager once from the framework context and records disableGetContext.
 * getContext() then hands out componentManager instead of the raw context, and onGetLayoutInflater
 * clones the inflater into a new instance of the same type. c() creates componentSupplier lazily
 * under componentLock and returns its component, which each onAttach overload fetches and casts
 * once, guarded by injected.
 */
package app.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import com.fentera.fitness.ui.dashboard.home.notifications.AnnouncementDetailsFragment;

public abstract class HiltAnnouncementFragmentBase extends BaseFragment implements bd.b_2 {
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    /**
     * volatile is what lets the unlocked null check in c() see a fully built supplier; without it
     * the double-checked locking could read a half-built object.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 componentSupplier;
    public final Object componentLock = new Object();
    public boolean disableGetContext;
    /**
     * Set on the first onAttach, so the component lookup runs only once even when both overloads
     * fire.
     */
    public boolean injected;

    public HiltAnnouncementFragmentBase() {
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = componentManager;
        // The condition holds before the first inject(), or when the existing componentManager
        // maps back to this same activity; a second attach with a different activity fails it.
        x.g_2.n(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            // The component has nothing to inject; only the lookup and the cast remain
            AnnouncementFragmentComponent component = (AnnouncementFragmentComponent) c();
            AnnouncementDetailsFragment fragment = (AnnouncementDetailsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            AnnouncementFragmentComponent component = (AnnouncementFragmentComponent) c();
            AnnouncementDetailsFragment fragment = (AnnouncementDetailsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater frameworkLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return frameworkLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(frameworkLayoutInflater, this));
    }

    @Override
    public final Object c() {
        if (componentSupplier == null) {
            synchronized (componentLock) {
                if (componentSupplier == null) {
                    componentSupplier = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentSupplier.c();
    }

    @Override
    public final Context getContext() {
        // A detached fragment gets null here unless disableGetContext was set, in which case
        // inject() still runs.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        inject();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (componentManager == null) {
            // Built only once; a later context change does not rebuild it, which is why onAttach
            // checks the activity first.
            componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            disableGetContext = ce.w_2.o(super.getContext());
        }
    }
}
