package ui.profilephoto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import coroutines.ButtonLoadingUtils;

import com.fentera.fitness.ui.auth.viewprofilephoto.ViewProfilePhotoFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import hilt.ComponentOwner;

import app.util.MessageUtils;

public abstract class BaseHiltProfilePhotoFragment extends BaseFragment
        implements ComponentOwner {

    /**
     * Created lazily under componentLock; volatile so that an instance built by one thread is seen
     * whole by others.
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
    public boolean injected = false;

    @Override
    public final void H(Activity activity) {
        s0 = true;
        MessageUtils.checkState(
                componentContext == null
                        || g_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        // The same flag guards this block and the one in I, so the casts run in whichever method
        // is called first and are skipped in the other.
        if (!injected) {
            injected = true;
            ProfilePhotoInjector component =
                    (ProfilePhotoInjector) generatedComponent();
            // Throws ClassCastException if the concrete fragment is not a
            // ViewProfilePhotoFragment.
            ViewProfilePhotoFragment fragment = (ViewProfilePhotoFragment) this;
            // Only checks that the component is present; nothing is injected here.
            component.getClass();
        }
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            Context context = super.r();
            componentContext = new k_2(context, this);
            // This runs only when no wrapper exists, so the wrapper and contextWrapped are fixed
            // at the first call and later changes to the superclass context are not picked up.
            contextWrapped = ButtonLoadingUtils.isContextWrapped(super.r());
        }
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ProfilePhotoInjector component =
                    (ProfilePhotoInjector) generatedComponent();
            ViewProfilePhotoFragment fragment = (ViewProfilePhotoFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater O(Bundle savedInstanceState) {
        LayoutInflater inflater = super.O(savedInstanceState);
        // Returns a clone whose context is a new k_2 built from the superclass's inflater and this
        // fragment; the superclass's inflater itself stays as it was.
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory g() {
        return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this, super.g());
    }

    @Override
    public final Context r() {
        // Returns null only when there is no superclass context and contextWrapped is false;
        // otherwise returns the wrapper, creating it first if needed.
        if (super.r() == null && !contextWrapped) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

}
