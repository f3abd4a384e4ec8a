/*
 * Hilt setup for DeviceCategoriesFragment: both onAttach overloads build one k_2 wrapper around
 * the host context and run the injection step once, guarded by injectionDone. getContext and
 * onGetLayoutInflater hand out k_2 wrappers in place of the plain host context, and
 * generatedComponent builds its g_2 holder lazily under componentLock.
 */
package app.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.camera.extensions.internal.sessionprocessor.c_2;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import inject.ComponentOwner;

import coroutines.ButtonLoadingUtils;

import com.fentera.fitness.ui.dashboard.browse.zenrarex.devicecategories.DeviceCategoriesFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import app.util.MessageUtils;

/**
 * Hilt base class for {@link DeviceCategoriesFragment}: provides the component,
 * the wrapped context and the default view-model factory.
 */
public abstract class InjectableFragment extends BaseFragment implements ComponentOwner {
    public k_2 componentManager;

    public final Object componentLock = new Object();
    public volatile g_2 component;
    public boolean injectionDone = false;
    public boolean usesParentContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on first attach, when no manager exists yet, or when g_2.b of the
        // existing manager is this same activity.
        MessageUtils.checkState(
                componentManager == null || g_2.b(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Must follow super.onAttach: initComponentManager reads super.getContext(), which is null
        // until the fragment is attached.
        initComponentManager();
        // Set before the casts so any later onAttach call, of either overload, skips this block.
        if (!injectionDone) {
            injectionDone = true;
            // Both casts throw ClassCastException if the component is not the generated injector
            // or this is not a DeviceCategoriesFragment.
            DeviceCategoriesFragment_GeneratedInjector injector =
                    (DeviceCategoriesFragment_GeneratedInjector) generatedComponent();
            DeviceCategoriesFragment fragment = (DeviceCategoriesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            DeviceCategoriesFragment_GeneratedInjector injector =
                    (DeviceCategoriesFragment_GeneratedInjector) generatedComponent();
            DeviceCategoriesFragment fragment = (DeviceCategoriesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // recheck under componentLock stops two first callers from each building a g_2.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new g_2(this);
                }
            }
        }
        return component.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c_2.i(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // When the fragment is unattached and usesParentContext is false, it reports null rather
        // than the cached wrapper.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        // The wrapper and usesParentContext are set only once, from the host context seen at that
        // first call.
        if (componentManager == null) {
            componentManager =
                    new k_2(
                            super.getContext(),
                            /* fragment= */ this);
            usesParentContext = ButtonLoadingUtils.isGetContextFixDisabled(super.getContext());
        }
    }
}
