/*
 * A Hilt base for MinedexTabFragment. It builds the generated component manager lazily under a
 * lock, and replaces the fragment's context and layout inflater with k_2 wrappers. It also runs a
 * one-time injection step on attach. H(Activity) and I(Context) both call inject() and then check
 * the injected flag, so whichever runs first performs the cast and the other skips it.
 */
package app.support.refresh;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import coroutines.w_2;

import com.fentera.fitness.ui.dashboard.devices.devicedetails.minedex.MinedexTabFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

public abstract class HiltMinedexTabFragment extends BaseFragment implements bd.b_2 {
    public k_2 componentManager;
    public boolean contextInjected;
    /**
     * The field is volatile so the double-checked lock in c() never hands another thread a partly
     * built g_2.
     */
    public volatile g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object c() {
        // The check runs twice: the outer one skips the lock once the manager exists, and the
        // inner one stops two threads that both passed the outer check from building two managers.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new g_2(this);
                }
            }
        }
        return this.generatedComponentManager.c();
    }

    public final void inject() {
        // Only the first call builds the wrapper. Later calls keep the same manager and the
        // contextInjected value already recorded.
        if (this.componentManager == null) {
            Context context = super.r();
            this.componentManager = new k_2(context, this);
            this.contextInjected = w_2.o(super.r());
        }
    }

    @Override
    public final Context r() {
        // This returns null while there is no base context and contextInjected is false. Otherwise
        // callers always get the k_2 wrapper, not the raw base context.
        if (super.r() == null && !this.contextInjected) {
            return null;
        }
        inject();
        return this.componentManager;
    }

    @Override
    public final void H(Activity activity) {
        this.s0 = true;
        // The condition holds on first attach, or when g_2.b of the existing manager is this same
        // activity. The message describes the other case.
        x.g_2.n(this.componentManager == null || g_2.b(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            // The injector has nothing to inject; only its type and the fragment's are checked.
            GeneratedInjector injector = (GeneratedInjector) c();
            MinedexTabFragment fragment = (MinedexTabFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            // Same one-time step as in H: the flag is set before the cast, so a repeat attach
            // never repeats it.
            GeneratedInjector injector = (GeneratedInjector) c();
            MinedexTabFragment fragment = (MinedexTabFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.O(bundle);
        // Cloning the inflater with the k_2 context means views this fragment inflates see the
        // wrapper rather than the base context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new k_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory g() {
        return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this, super.g());
    }
}
