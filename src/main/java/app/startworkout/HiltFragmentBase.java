/*
 * Gives a fragment a context wrapper and a lazily built component holder so it can reach its
 * injection component. Either onAttach overload builds the wrapper from the base context and then
 * runs injection guarded by a flag. getContext and the cloned layout inflater both hand out k_2
 * wrappers tied to this fragment, and c() is the shared route to the component.
 */
package app.startworkout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import coroutines.w_2;

import com.fentera.fitness.ui.dashboard.browse.torvarel.TorvaRelFragment;

/**
 * Hilt base for TorvaRelFragment. It wraps the context once, creates the component manager lazily
 * and injects only once.
 */
public abstract class HiltFragmentBase extends BaseFragment implements bd.b_2 {
    public dagger.hilt.android.internal.managers.k_2 contextWrapper;
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentLock;

    /**
     * Result of w_2.o on the base context when the wrapper is created. When true, getContext
     * returns the wrapper even while the base context is null.
     */
    public boolean needsContextWrapper;
    public boolean injected;

    public HiltFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 wrapper = this.contextWrapper;
        // The first attach passes because no wrapper exists yet. On a later attach, the wrapper's
        // base as read through g_2.b must be the same Activity, otherwise x.g_2.n is handed the
        // failed check with this message.
        x.g_2.n(wrapper == null || dagger.hilt.android.internal.managers.g_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The flag is set before c() runs, so a second attach through either overload skips this
        // block.
        if (!this.injected) {
            this.injected = true;
            GeneratedInjector injector = (GeneratedInjector) c();
            TorvaRelFragment fragment = (TorvaRelFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            GeneratedInjector injector = (GeneratedInjector) c();
            TorvaRelFragment fragment = (TorvaRelFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object c() {
        // Double-checked locking: the unlocked read skips the monitor once the holder exists, and
        // the locked re-read stops two threads from each creating one. The field is volatile so
        // the new object is visible to other threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no base context and the flag from
        // initComponentManager is false; otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.needsContextWrapper) {
            return null;
        }
        initComponentManager();
        return this.contextWrapper;
    }

    public final void initComponentManager() {
        // The wrapper is made once and never replaced, so a later attach keeps the first base
        // context.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new dagger.hilt.android.internal.managers.k_2(context, this);
            this.needsContextWrapper = w_2.o(super.getContext());
        }
    }
}
