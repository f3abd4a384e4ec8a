package app.zenrarex.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.camera.extensions.internal.sessionprocessor.c_2;
import androidx.lifecycle.a1_2;

import app.base.BaseFragment;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexFragment;
import components.ComponentOwner;
import coroutines.ButtonLoadingUtils;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;
import app.util.MessageUtils;

public abstract class ZenraRexFragmentBase extends BaseFragment implements ComponentOwner {

   @Override
   public final void H(Activity activity) {
      s0 = true;
      k_2 k = this.componentContext;
      MessageUtils.checkState(k == null || g_2.b(k) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContext();
      if (!this.injected) {
         this.injected = true;
         ZenraRexFragmentInjector injector = (ZenraRexFragmentInjector) this.generatedComponent();
         ZenraRexFragment fragment = (ZenraRexFragment) this;
         // This only throws NullPointerException if the component is null, after the casts have
         // checked both types. No fields are assigned.
         injector.getClass();
      }
   }

   @Override
   public final void I(Context context) {
      super.I(context);
      this.ensureContext();
      if (!this.injected) {
         this.injected = true;
         ZenraRexFragmentInjector injector = (ZenraRexFragmentInjector) this.generatedComponent();
         ZenraRexFragment fragment = (ZenraRexFragment) this;
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater O(Bundle savedInstanceState) {
      final LayoutInflater cloneInContext = super.O(savedInstanceState);
      return cloneInContext.cloneInContext((Context)new k_2(cloneInContext, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. The volatile field plus the inner check ensure only one g_2 is
      // ever created.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new g_2(this);
            }
         }
      }
      return this.componentManager.c();
   }

   @Override
   public final a1_2 g() {
      return c_2.i(this, super.g());
   }

   @Override
   public final Context r() {
      // Null only before a host context exists while contextReady is false. After that, the same
      // wrapper is always returned.
      if (super.r() == null && !this.contextReady) {
         return null;
      }
      this.ensureContext();
      return (Context)this.componentContext;
   }

   public final void ensureContext() {
      // Built once. contextReady keeps the flag for the context present at that time.
      if (this.componentContext == null) {
         this.componentContext = new k_2(super.r(), this);
         this.contextReady = ButtonLoadingUtils.isContextFixDisabled(super.r());
      }
   }

   public volatile g_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;
   public k_2 componentContext;
   public boolean contextReady;
}
