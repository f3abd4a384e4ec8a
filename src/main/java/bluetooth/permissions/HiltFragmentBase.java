package bluetooth.permissions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import coroutines.w_2;

import dagger.hilt.android.internal.managers.k_2;

import app.base.ActivityComponentImpl;
import app.base.BaseFragment;
import app.base.LoadingStatusFactory;

public abstract class HiltFragmentBase extends BaseFragment implements bd.b_2 {
    public k_2 hiltContext;
    public boolean hiltContextReady;
    /**
     * volatile so the double-checked lock in c() sees a fully built manager from any thread.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so the activity and context attach paths do not inject twice.
     */
    public boolean injected = false;

    public final void ensureHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = new k_2(super.r(), this);
            this.hiltContextReady = w_2.o(super.r());
        }
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The cast means only a BluetoothPermissionFragment instance can be injected through
            // this class; any other subclass would throw ClassCastException here.
            BluetoothPermissionFragmentInjector injector = (BluetoothPermissionFragmentInjector) c();
            ((BluetoothPermissionFragment) this).bluetoothManagers = LoadingStatusFactory.create(((ActivityComponentImpl) injector).viewModelComponent);
        }
    }

    @Override
    public void H(Activity activity) {
        boolean sameContext = true;
        this.s0 = true;
        k_2 currentContext = this.hiltContext;
        // A fragment reattached to a different activity than its existing wrapped context fails
        // this check.
        if (currentContext != null && dagger.hilt.android.internal.managers.g_2.b(currentContext) != activity) {
            sameContext = false;
        }
        x.g_2.n(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        injectIfNeeded();
    }

    @Override
    public void I(Context context) {
        super.I(context);
        ensureHiltContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater O(Bundle bundle) {
        LayoutInflater inflater = super.O(bundle);
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    @Override
    public final Object c() {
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
    public final ViewModelProvider.Factory g() {
        return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this, super.g());
    }

    @Override
    public Context r() {
        // Returns null only while both the base value and the readiness flag are unset; otherwise
        // the wrapped context is created on demand.
        if (super.r() == null && !this.hiltContextReady) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }
}
